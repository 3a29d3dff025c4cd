/*
 * Defines a server config section named physics that holds four tuning scalars for the two copycat
 * sails, and exposes them as floats. The static block builds SPEC once, when the class loads. The
 * mod entry point registers SPEC, and from then on each getter returns the currently loaded value.
 */
package de.soldabex.copycataerosails.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class CASConfig {
  public static final ModConfigSpec SPEC;

  /**
   * Each value must be zero or greater and has no practical upper limit. The getters narrow these
   * doubles to float on every read.
   */
  private static final ModConfigSpec.DoubleValue COPYCAT_SAIL_LIFT;
  private static final ModConfigSpec.DoubleValue COPYCAT_SYMMETRICAL_SAIL_DRAG;
  private static final ModConfigSpec.DoubleValue COPYCAT_SAIL_PROPELLER_POWER;
  private static final ModConfigSpec.DoubleValue COPYCAT_SYMMETRICAL_SAIL_PROPELLER_POWER;

  static {
    ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

    // push and pop nest all four keys under the physics section, so in the file they appear as
    // physics.copycatSailLift and so on.
    builder.push("physics");
    COPYCAT_SAIL_LIFT = builder
      .comment("Lift scalar used by Copycat Sail. Create/Sable's vanilla sail default is 0.475.")
      .defineInRange("copycatSailLift", 0.475D, 0.0D, Double.MAX_VALUE);
    COPYCAT_SYMMETRICAL_SAIL_DRAG = builder
      .comment("Parallel drag scalar used by Copycat Symmetrical Sail. Simulated's symmetric sail default is 1.75.")
      .defineInRange("copycatSymmetricalSailDrag", 1.75D, 0.0D, Double.MAX_VALUE);
    COPYCAT_SAIL_PROPELLER_POWER = builder
      .comment("Per-block sail power used by Aeronautics Propeller Bearings for Copycat Sail. Aeronautics' default sail power is 1.0.")
      .defineInRange("copycatSailPropellerPower", 1.0D, 0.0D, Double.MAX_VALUE);
    COPYCAT_SYMMETRICAL_SAIL_PROPELLER_POWER = builder
      .comment("Per-block sail power used by Aeronautics Propeller Bearings for Copycat Symmetrical Sail. Aeronautics' default sail power is 1.0.")
      .defineInRange("copycatSymmetricalSailPropellerPower", 1.0D, 0.0D, Double.MAX_VALUE);
    builder.pop();

    SPEC = builder.build();
  }

  /**
   * The value is converted on each call rather than cached, so a reloaded config takes effect on
   * the next read.
   */
  public static float copycatSailLift() {
    return COPYCAT_SAIL_LIFT.get().floatValue();
  }

  public static float copycatSymmetricalSailDrag() {
    return COPYCAT_SYMMETRICAL_SAIL_DRAG.get().floatValue();
  }

  public static float copycatSailPropellerPower() {
    return COPYCAT_SAIL_PROPELLER_POWER.get().floatValue();
  }

  public static float copycatSymmetricalSailPropellerPower() {
    return COPYCAT_SYMMETRICAL_SAIL_PROPELLER_POWER.get().floatValue();
  }
}
