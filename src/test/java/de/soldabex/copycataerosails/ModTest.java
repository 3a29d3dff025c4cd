/*
 * Each test calls the mod the way the game and the other mods would and compares the results with
 * fixed values, often packed into one List or string so that a single assertEquals covers them.
 * The loader starts once, when the class loads, and every test then shares the static registries
 * and CASConfig.SPEC; what config and block change is never undone.
 */
package de.soldabex.copycataerosails;

import static de.soldabex.copycataerosails.content.CopycatSailBlock.FACING;
import static de.soldabex.copycataerosails.content.CopycatSymmetricalSailBlock.AXIS;
import static de.soldabex.copycataerosails.registry.CASBlocks.*;
import static dev.ryanhcode.sable.physics.config.block_properties.PhysicsBlockPropertyHelper.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.contraptions.bearing.*;
import de.soldabex.copycataerosails.config.CASConfig;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.fml.loading.FMLLoader;
import org.junit.jupiter.api.Test;

// The mod, started by the loader on a client, does what the game asks of it
class ModTest {
  /**
   * Static fields start in textual order, so the loader runs before the sail states below are
   * read; the string is taken only this once, so later config calls leave it at the defaults the
   * first test expects.
   */
  static final String CONFIGS = "" + FMLLoader.start(net.neoforged.api.distmarker.Dist.CLIENT);
  static final BlockState SAIL = COPYCAT_SAIL.get().defaultBlockState(), SYMMETRICAL = COPYCAT_SYMMETRICAL_SAIL.get().defaultBlockState();

  // A block as another mod registers it
  static Block block(String namespace, String path, Block block) {
    // A second call with the same id replaces the earlier block, and the entry stays for every
    // later test.
    BLOCK.put(new net.minecraft.resources.ResourceLocation(namespace, path), block);
    return block;
  }

  static void config(String name, double value) { CASConfig.SPEC.get("physics." + name).set(value); }

  @Test
  void startRegistersSailsItemsBlockEntityTypeTabAndServerConfig() {
    var type = COPYCAT_SAIL.get().getBlockEntityType();
    // The mod's namespace prefix is stripped before comparing; the one block entity type,
    // copycat_sail, must accept both sail blocks.
    assertEquals("[copycat_sail, copycat_symmetrical_sail][copycat_sail][main]{SERVER={physics.copycatSailLift=0.475, physics.copycatSymmetricalSailDrag=1.75, physics.copycatSailPropellerPower=1.0, physics.copycatSymmetricalSailPropellerPower=1.0}}true",
      ("" + ITEM.keySet() + BLOCK_ENTITY_TYPE.keySet() + CREATIVE_MODE_TAB.keySet() + CONFIGS + (type.isValid(SAIL) && type.isValid(SYMMETRICAL))).replace("copycat_aeronautics_sails:", ""));
  }

  @Test
  void tabHasTranslatedTitleSailIconAndBothSails() throws Exception {
    var tab = CREATIVE_MODE_TAB.values().iterator().next();
    // Compared as raw text, so the lang file must put exactly one space after the colon.
    var lang = new String(getClass().getResourceAsStream("/assets/copycat_aeronautics_sails/lang/en_us.json").readAllBytes());
    assertTrue(lang.contains("\"" + tab.getDisplayName().key() + "\": \"Copycat Aeronautics Sails\""));
    assertEquals(List.of(COPYCAT_SAIL.asStack(), List.of(COPYCAT_SAIL.asStack(), COPYCAT_SYMMETRICAL_SAIL.asStack())), List.of(tab.getIconItem(), tab.getDisplayItems()));
  }

  @Test
  void placedSailsTakeFacingOrAxisAndMakeACopycatBlockEntityOfTheModsType() {
    // Clicking the west face gives the sail facing WEST and the symmetrical sail axis X; the
    // symmetrical sail's block entity must carry the plain sail's type.
    var place = new net.minecraft.world.item.context.BlockPlaceContext(WEST);
    assertEquals(List.of(WEST, Axis.X, COPYCAT_SAIL.get().getBlockEntityType()), List.of(COPYCAT_SAIL.get().getStateForPlacement(place).getValue(FACING),
      COPYCAT_SYMMETRICAL_SAIL.get().getStateForPlacement(place).getValue(AXIS), COPYCAT_SYMMETRICAL_SAIL.get().getBlockEntityType().create(null, SYMMETRICAL).getType()));
  }

  @Test
  void modelsAssembleANinePieceSailAndAOneSlabSymmetricalSail() {
    var pieces = new StringBuilder();
    for (var state : List.of(SAIL, SYMMETRICAL)) {
      // The lambda acts as the render context and records only sizes, so transforms, offsets and
      // culling go unchecked.
      com.copycatsplus.copycats.CCCustomModels.MODELS.get(state.getBlock()).emitCopycatQuads("", state,
        (transform, offset, box, cull) -> pieces.append(" " + (int) box.sizeX() + (int) box.sizeY() + (int) box.sizeZ()), state);
    }
    // Sizes are cast to int and joined without separators, so a 16 by 1 by 16 box adds ' 16116';
    // the first nine pieces come from the sail and the last from the symmetrical sail.
    assertEquals(" 16116 343 343 343 343 1032 1032 2310 2310 16416", pieces.toString());
  }

  @Test
  void sailsLiftAndDragAlongTheirNormalWithTheConfiguredScalars() {
    config("copycatSailLift", 0.9);
    config("copycatSymmetricalSailDrag", 2.5);
    var sail = COPYCAT_SAIL.get();
    var symmetrical = COPYCAT_SYMMETRICAL_SAIL.get();
    // Axis X gives the symmetrical sail the positive direction, EAST, and it has drag but no lift.
    assertEquals(List.of(WEST, EAST, 0.9F, 2.5F, 0F), List.of(sail.sable$getNormal(SAIL.setValue(FACING, WEST)), symmetrical.sable$getNormal(SYMMETRICAL.setValue(AXIS, Axis.X)),
      sail.sable$getLiftScalar(), symmetrical.sable$getParallelDragScalar(), symmetrical.sable$getLiftScalar()));
  }

  // Above a bearing facing up, an anchor with each kind of sail turned to attach and turned not to
  static BearingContraption assemble(Block bearing, BearingContraption contraption) {
    var level = new net.minecraft.world.level.Level();
    var anchor = new BlockPos(0, 1, 0);
    level.put(BlockPos.ZERO, bearing.defaultBlockState());
    level.put(anchor, bearing.defaultBlockState());
    // The sail facing EAST on the west side and the axis Z sail on the south lie along their own
    // axis; the tests expect only the other two to attach, so a match holds the anchor and two
    // sails.
    Map.of(EAST, SAIL.setValue(FACING, UP), WEST, SAIL.setValue(FACING, EAST), NORTH, SYMMETRICAL.setValue(AXIS, Axis.Y), SOUTH, SYMMETRICAL.setValue(AXIS, Axis.Z))
      .forEach((side, sail) -> level.put(anchor.relative(side), sail));
    contraption.assemble(level, BlockPos.ZERO);
    return contraption;
  }

  @Test
  void windmillCountsEachCopycatSailOnceAsItsBlocksAreAddedAgain() {
    var contraption = assemble(new WindmillBearingBlock(null), new BearingContraption(UP));
    // List.of evaluates its arguments left to right, so the first count is read before the same
    // contraption is assembled again over blocks it already holds.
    assertEquals(List.of(2, 2), List.of(contraption.getSailBlocks(), assemble(new WindmillBearingBlock(null), contraption).getSailBlocks()));
  }

  @Test
  void sailsAttachAcrossSidesOffTheirAxisOnlyBehindWindmillAndPropellerBearings() {
    // Plain blocks known only by their ids; the mechanical bearing keeps the anchor alone.
    var bearings = List.of(new WindmillBearingBlock(null), block("aeronautics", "propeller_bearing", new Block(null)), block("create", "mechanical_bearing", new Block(null)));
    assertEquals(List.of(3, 3, 1), bearings.stream().map(bearing -> assemble(bearing, new BearingContraption(UP)).getBlocks().size()).toList());
  }

  @Test
  void propellerBearingsTakeCopycatSailPowerFromTheConfig() {
    config("copycatSailPropellerPower", 2);
    config("copycatSymmetricalSailPropellerPower", 3);
    var bearing = new dev.eriksonn.aeronautics.content.blocks.propeller.bearing.propeller_bearing.PropellerBearingBlockEntity();
    assertEquals(List.of(2F, 3F, 0F), List.of(SAIL, SYMMETRICAL, new Block(null).defaultBlockState()).stream()
      .map(state -> bearing.getSailPower(new net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo(null, state))).toList());
  }

  @Test
  void copycatsBlocksGetTheirShapesVolumeAndHalfOfItAsMass() {
    // Its 1 by 0.5 by 1 box, under the copycats namespace, gives volume 0.5 and mass 0.25; the
    // plain block under create keeps 1 and 1.
    var half = new Block(null) {
      public VoxelShape getCollisionShape(BlockState s, Object l, Object p) {
        return new VoxelShape(List.of(new net.minecraft.world.phys.AABB(1, 0.5, 1)));
      }
    };
    var sable = new ArrayList<Double>();
    for (var block : List.of(block("copycats", "slab", half), block("create", "block", new Block(null)))) {
      sable.addAll(List.of(getVolume(block.defaultBlockState()), getMass(null, null, block.defaultBlockState())));
    }
    assertEquals(List.of(0.5, 0.25, 1.0, 1.0), sable);
  }
}
