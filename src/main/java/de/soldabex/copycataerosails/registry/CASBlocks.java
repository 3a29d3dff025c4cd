/*
 * Creates the mod's registrate and registers two copycat sail blocks, each with a block item and
 * the shared copycat builder setup. Both blocks attach the same model core on registration, but
 * only on the client. Static fields initialize in declaration order, so REGISTRATE must stay above
 * the block entries that use it.
 */
package de.soldabex.copycataerosails.registry;

import com.copycatsplus.copycats.CCBuilderTransformers;
import com.copycatsplus.copycats.CCCustomModels;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.nullness.NonNullConsumer;

import de.soldabex.copycataerosails.client.model.CopycatSailModelCore;
import de.soldabex.copycataerosails.content.CopycatSailBlock;
import de.soldabex.copycataerosails.content.CopycatSymmetricalSailBlock;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;

public class CASBlocks {

    /**
     * The default creative tab key is null; the sail items are shown through the tab in
     * CASCreativeTabs instead.
     */
    public static final CreateRegistrate REGISTRATE = CreateRegistrate.create("copycat_aeronautics_sails").defaultCreativeTab((ResourceKey) null);


    public static final BlockEntry<CopycatSailBlock> COPYCAT_SAIL = REGISTRATE
            .block("copycat_sail", CopycatSailBlock::new)
            .transform(CCBuilderTransformers.copycat())
            .onRegister(onClient(() -> CCCustomModels.createBlockModel(CopycatSailModelCore::new)))
            .item().build()
            .register();

    public static final BlockEntry<CopycatSymmetricalSailBlock> COPYCAT_SYMMETRICAL_SAIL = REGISTRATE
            .block("copycat_symmetrical_sail", CopycatSymmetricalSailBlock::new)
            .transform(CCBuilderTransformers.copycat())
            .onRegister(onClient(() -> CCCustomModels.createBlockModel(CopycatSailModelCore::new)))
            .item().build()
            .register();

    /**
     * Wraps a deferred consumer so the supplier is only called on the client distribution; on a
     * dedicated server it is never invoked, so the model-creating code does not run there.
     */
    private static <T> NonNullConsumer<? super T> onClient(Supplier<NonNullConsumer<? super T>> supplier) {
        return obj -> {
            if (FMLEnvironment.dist == Dist.CLIENT) supplier.get().accept(obj);
        };
    }

    /**
     * Empty, but calling it initializes the class so both block entries are created.
     */
    public static void register(){}

}
