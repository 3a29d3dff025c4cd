/*
 * Registers one copycat block entity type through the CASBlocks registrate, shared by both sail
 * blocks.
 */
package de.soldabex.copycataerosails.registry;

import com.copycatsplus.copycats.foundation.copycat.CCCopycatBlockEntity;
import com.tterrag.registrate.util.entry.BlockEntityEntry;

public class CASBlockEntityTypes {
    public static final BlockEntityEntry<? extends CCCopycatBlockEntity> COPYCAT_SAIL = CASBlocks.REGISTRATE.blockEntity("copycat_sail", CCCopycatBlockEntity::new)
            .validBlocks(CASBlocks.COPYCAT_SAIL, CASBlocks.COPYCAT_SYMMETRICAL_SAIL)
            .register();

    /**
     * Empty, but calling it initializes the class so its static entry is created.
     */
    public static void register() {}
}
