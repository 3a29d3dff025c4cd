// Aeronautics stand-in: no block is a sail of its own here.
package dev.eriksonn.aeronautics.content.blocks.propeller.bearing.propeller_bearing;

public class PropellerBearingBlockEntity {
  public float getSailPower(net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo info) { return 0; }
}
