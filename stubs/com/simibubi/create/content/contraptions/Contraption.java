// Create stand-in.
package com.simibubi.create.content.contraptions;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import org.apache.commons.lang3.tuple.Pair;

public abstract class Contraption {
  public BlockPos anchor;
  final Map<BlockPos, StructureBlockInfo> blocks = new HashMap<>();
  public Map<BlockPos, StructureBlockInfo> getBlocks() { return blocks; }
  /**
   * Unlike Create's version, which returns whether assembly succeeded, this stub returns nothing
   * and never fails an assembly.
   */
  public void searchMovedStructure(Level level, BlockPos pos, Direction forced) {
    Queue<BlockPos> frontier = new ArrayDeque<>(List.of(anchor = pos));
    for (var visited = new HashSet<BlockPos>(); !frontier.isEmpty(); ) moveBlock(level, forced, frontier, visited);
  }
  protected void moveBlock(Level level, Direction forced, Queue<BlockPos> frontier, Set<BlockPos> visited) {
    var pos = frontier.poll();
    if (visited.add(pos) && level.containsKey(pos)) {
      addBlock(level, pos, Pair.of(new StructureBlockInfo(pos, level.get(pos)), null));
      for (var side : Direction.values()) {
        var next = pos.relative(side);
        if (com.simibubi.create.api.contraption.BlockMovementChecks.isBlockAttachedTowards(level.getBlockState(next), level, next, side.getOpposite())) frontier.add(next);
      }
    }
  }
  protected void addBlock(Level level, BlockPos pos, Pair<StructureBlockInfo, ?> capture) { blocks.put(pos.subtract(anchor), capture.getKey()); }
}
