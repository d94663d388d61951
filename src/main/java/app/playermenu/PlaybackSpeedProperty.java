package app.playermenu;

import properties.PropertyGetter;

public final class PlaybackSpeedProperty extends PropertyGetter {

    public static final PlaybackSpeedProperty INSTANCE = new PlaybackSpeedProperty(
            PlaybackSpeedState.class,
            "speed",
            "getSpeed()F"
    );

    public PlaybackSpeedProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    /**
     * Same mapping as SpeedProperty; changing the step size means changing both and
     * PlaybackSpeedViewModel.
     */
    @Override
    public Object get(Object obj) {
        // The speed is stored as a step index: 0.25x plus 0.05x per step
        return ((PlaybackSpeedState) obj).index * 0.05F + 0.25F;
    }
}
