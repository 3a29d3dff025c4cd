/*
 * Declares the mod's one creative tab through a deferred register, with a translated title and the
 * copycat sail as its icon, listing both sail items. The tab exists only once CREATIVE_TABS is
 * registered on the mod event bus.
 */
package de.soldabex.copycataerosails.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CASCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "copycat_aeronautics_sails");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = CREATIVE_TABS.register("main",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.copycat_aeronautics_sails.main"))
                    .icon(CASBlocks.COPYCAT_SAIL::asStack)
                    .displayItems((pParameters, pOutput) -> {
                        // Items appear in this order: the plain sail first, then the symmetrical
                        // sail.
                        pOutput.accept(CASBlocks.COPYCAT_SAIL.asStack());
                        pOutput.accept(CASBlocks.COPYCAT_SYMMETRICAL_SAIL.asStack());
                    })
                    .build());

    /**
     * Empty, but calling it initializes the class, creating the register and the tab holder.
     */
    public static void register() {}
}
