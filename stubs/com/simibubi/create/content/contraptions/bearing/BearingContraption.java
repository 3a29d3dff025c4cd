// Create stand-in.
package com.simibubi.create.content.contraptions.bearing;

import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import org.apache.commons.lang3.tuple.Pair;

public class BearingContraption extends com.simibubi.create.content.contraptions.Contraption {
  protected int sailBlocks;
  final Direction facing;
  public BearingContraption(Direction facing) { this.facing = facing; }
  /**
   * Only searches; Create's version also throws on too few windmill sails and returns whether it
   * assembled.
   */
  public void assemble(net.minecraft.world.level.Level level, BlockPos pos) { searchMovedStructure(level, pos.relative(facing), null); }
  // Would count the blocks in Create's sail tag, none here
  protected void addBlock(net.minecraft.world.level.Level level, BlockPos pos, Pair<StructureBlockInfo, ?> capture) { super.addBlock(level, pos, capture); }
  private Object getSailBlock(Pair<StructureBlockInfo, ?> capture) { return capture.getKey().state(); }
  public int getSailBlocks() { return sailBlocks; }
  public Direction getFacing() { return facing; }
}
