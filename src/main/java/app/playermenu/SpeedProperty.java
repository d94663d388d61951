package app.playermenu;

import properties.PropertyGetter;

public final class SpeedProperty extends PropertyGetter {

    public static final SpeedProperty INSTANCE = new SpeedProperty(
            PlaybackSpeedState.class,
            "speed",
            "getSpeed()F"
    );

    public SpeedProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    /**
     * Example: index 15 gives 15 * 0.05 + 0.25 = 1.0x, and index 35 gives 2.0x.
     */
    @Override
    public Object get(Object obj) {
        // The speed is stored as a step index: 0.25x plus 0.05x per step
        return ((PlaybackSpeedState) obj).index * 0.05F + 0.25F;
    }
}
