/*
 * Control layouts for widgets, each with a numeric id used for storage and flags that decide which
 * buttons and whether progress appear.
 */
package app.widget;

public enum ControlsType {
    /**
     * Constructor order is id, shuffle, repeat, progress, which differs from the field order.
     * Default has neither shuffle nor repeat but shows progress; ShuffleRepeat has both buttons
     * and no progress.
     */
    Default(0, false, false, true),
    ShuffleRepeat(1, true, true, false);

    public static final ControlsTypeCompanion Companion = new ControlsTypeCompanion();

    public final int id;
    public final boolean repeatEnabled;
    public final boolean shuffleEnabled;
    public final boolean showProgress;

    public static final class ControlsTypeCompanion {
        /**
         * Linear scan over values() by id; an id with no match, such as 7 or a negative id, falls
         * back to Default, while 1 gives ShuffleRepeat.
         */
        public static ControlsType fromId(int id) {
            ControlsType controlsType;
            ControlsType[] values = ControlsType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index < length) {
                    controlsType = values[index];
                    if (controlsType.id == id) {
                        break;
                    }
                    index++;
                } else {
                    controlsType = null;
                    break;
                }
            }
            return controlsType == null ? ControlsType.Default : controlsType;
        }
    }

    ControlsType(int id, boolean shuffleEnabled, boolean repeatEnabled, boolean showProgress) {
        this.id = id;
        this.shuffleEnabled = shuffleEnabled;
        this.repeatEnabled = repeatEnabled;
        this.showProgress = showProgress;
    }

    public final boolean getShowProgress() {
        return this.showProgress;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean isRepeatEnabled() {
        return this.repeatEnabled;
    }

    public final boolean isShuffleEnabled() {
        return this.shuffleEnabled;
    }

    /** Whether the home-screen widgets show the shuffle button. */
    public final boolean supportsShuffle() {
        // Returns the same field as isShuffleEnabled, so the two always agree.
        return this.shuffleEnabled;
    }

    /** Whether the home-screen widgets show the repeat button. */
    public final boolean supportsRepeat() {
        // Returns the same field as isRepeatEnabled, so the two always agree.
        return this.repeatEnabled;
    }

    /**
     * Whether the home-screen widgets show the favorite button: no controls type hides it, since
     * none of them has a favorite choice.
     */
    public final boolean supportsFavorite() {
        return true;
    }
}
