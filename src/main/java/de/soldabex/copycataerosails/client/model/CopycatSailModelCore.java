/*
 * Builds the model geometry for both copycat sail shapes from axis-aligned boxes measured in
 * sixteenths of a block. Each call to emitCopycatQuads first picks a rotation from the block state
 * and then assembles the boxes. A symmetrical sail is a single slab 4 units thick. The directional
 * sail is a 1-unit plate resting on four corner posts and four edge rails. Both shapes are laid
 * out as if facing up and are then rotated into place.
 */
package de.soldabex.copycataerosails.client.model;

import com.copycatsplus.copycats.foundation.copycat.model.CopycatModelCore;
import com.copycatsplus.copycats.foundation.copycat.model.assembly.AssemblyTransform;
import com.copycatsplus.copycats.foundation.copycat.model.assembly.CopycatRenderContext;

import de.soldabex.copycataerosails.content.CopycatSailBlock;
import de.soldabex.copycataerosails.content.CopycatSymmetricalSailBlock;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class CopycatSailModelCore extends CopycatModelCore {
  @Override
  public void emitCopycatQuads(String key, BlockState state, CopycatRenderContext context, BlockState material) {
    AssemblyTransform transform = transformFor(state);

    // Symmetrical sails are a single flat slab
    if (state.hasProperty(CopycatSymmetricalSailBlock.AXIS)) {
      // The slab spans y 6 to 10, which centres it vertically in the block.
      assemblePiece(context, transform, 0, 6, 0, 16, 4, 16);
      return;
    }

    // Sail plate plus corner posts and edge rails
    assemblePiece(context, transform, 0, 9, 0, 16, 1, 16);
    // The four 3x3 posts sit in the corners from y 5 to 9 and meet the underside of the plate at y
    // 9.
    assemblePiece(context, transform, 0, 5, 0, 3, 4, 3);
    assemblePiece(context, transform, 13, 5, 0, 3, 4, 3);
    assemblePiece(context, transform, 0, 5, 13, 3, 4, 3);
    assemblePiece(context, transform, 13, 5, 13, 3, 4, 3);
    // The rails fill the edges between the posts from y 6 to 9. These two run along x from 3 to 13
    // at z 0..2 and z 14..16. The next two run along z from 3 to 13 at x 0..2 and x 14..16.
    assemblePiece(context, transform, 3, 6, 0, 10, 3, 2);
    assemblePiece(context, transform, 3, 6, 14, 10, 3, 2);
    assemblePiece(context, transform, 0, 6, 3, 2, 3, 10);
    assemblePiece(context, transform, 14, 6, 3, 2, 3, 10);
  }

  /**
   * Places one box with its minimum corner at x, y, z and passes that same corner as the piece
   * offset. For example, 13, 5, 0 with size 3, 4, 3 gives the box from (13,5,0) to (16,9,3).
   */
  private static void assemblePiece(
    CopycatRenderContext context,
    AssemblyTransform transform,
    double x, double y, double z,
    double sizeX, double sizeY, double sizeZ
  ) {
    context.assemblePiece(
      transform,
      CopycatRenderContext.vec3(x, y, z),
      CopycatRenderContext.aabb(sizeX, sizeY, sizeZ).move(x, y, z),
      CopycatRenderContext.cull(0)
    );
  }

  /**
   * FACING rotates directional sails and AXIS rotates symmetrical sails. A state with neither
   * property is drawn unrotated.
   */
  private static AssemblyTransform transformFor(BlockState state) {
    if (state.hasProperty(CopycatSailBlock.FACING)) {
      return facingTransform(state.getValue(CopycatSailBlock.FACING));
    }
    if (state.hasProperty(CopycatSymmetricalSailBlock.AXIS)) {
      return axisTransform(state.getValue(CopycatSymmetricalSailBlock.AXIS));
    }
    return AssemblyTransform.IDENTITY;
  }

  /**
   * The model is laid out facing UP, so DOWN flips it 180 degrees about X. Each horizontal facing
   * first tips it 90 degrees about X and then turns it about Y to reach the right side.
   */
  private static AssemblyTransform facingTransform(Direction facing) {
    return switch (facing) {
      case UP -> AssemblyTransform.IDENTITY;
      case DOWN -> t -> t.rotateX(180);
      case NORTH -> t -> t.rotateX(90);
      case SOUTH -> t -> t.rotateX(90).rotateY(180);
      case EAST -> t -> t.rotateX(90).rotateY(90);
      case WEST -> t -> t.rotateX(90).rotateY(270);
    };
  }

  /**
   * An X-axis slab reuses the EAST rotation and a Z-axis slab reuses the SOUTH rotation. Y needs
   * no rotation because the slab is already horizontal.
   */
  private static AssemblyTransform axisTransform(Direction.Axis axis) {
    return switch (axis) {
      case Y -> AssemblyTransform.IDENTITY;
      case X -> t -> t.rotateX(90).rotateY(90);
      case Z -> t -> t.rotateX(90).rotateY(180);
    };
  }
}
