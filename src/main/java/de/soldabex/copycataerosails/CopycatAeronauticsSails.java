/*
 * Mod entry point that attaches the mod's registries to the mod event bus, registers the sail
 * blocks and block entity types, and installs the server config whose values the propeller mixin
 * reads while the game runs.
 */
package de.soldabex.copycataerosails;

import de.soldabex.copycataerosails.config.CASConfig;
import de.soldabex.copycataerosails.registry.CASBlockEntityTypes;
import de.soldabex.copycataerosails.registry.CASBlocks;
import de.soldabex.copycataerosails.registry.CASCreativeTabs;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(CopycatAeronauticsSails.MOD_ID)
public class CopycatAeronauticsSails {
  public static final String MOD_ID = "copycat_aeronautics_sails";

  public CopycatAeronauticsSails(IEventBus modBus, ModContainer container) {
    CASBlocks.REGISTRATE.registerEventListeners(modBus);
    CASCreativeTabs.CREATIVE_TABS.register(modBus);

    CASBlocks.register();
    CASBlockEntityTypes.register();
    // A SERVER config is loaded with a world, so the CASConfig getters only hold loaded values
    // while one is running.
    container.registerConfig(ModConfig.Type.SERVER, CASConfig.SPEC);
  }
}
