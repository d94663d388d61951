package app.player2;

import runtime.PropertyGetter;

/**
 * Property reference for durationSec; get returns the stored number as an int.
 */
public final class DurationSecProperty2 extends PropertyGetter {

  @Override
  public final Object get(Object receiver) {
    return ((Number) ((PlayerState) receiver).durationSec.getValue()).intValue();
  }

  public DurationSecProperty2(Class owner, String name, String signature) {
    super(owner, name, signature);
  }

  public static final DurationSecProperty2 INSTANCE = new DurationSecProperty2(PlayerState.class, "durationSec", "getDurationSec()I");
}
