/*
 * Holds a widget's chosen controls, background and transparency percentage, and converts that
 * percentage into an alpha value.
 */
package app.widget;

public final class WidgetStyle {

    public final BackgroundType backgroundType;

    public final ControlsType controlsType;
    public final int transparency;

    public WidgetStyle() {
        this(0);
    }

    /**
     * The argument is ignored; the result is always Default controls, a White background and
     * transparency 0.
     */
    public WidgetStyle(int defaults) {
        this(ControlsType.Default, BackgroundType.White, 0);
    }

    public final BackgroundType getBackgroundType() {
        return this.backgroundType;
    }

    public final ControlsType getControlsType() {
        return this.controlsType;
    }

    public final int getOpacity() {
        // Maps a transparency percentage onto alpha 255 down to 0: 0 gives 255, 50 gives 255 -
        // (int) 127.5 = 128, and 100 gives 0. The cast truncates before the subtraction, so half
        // values come out on the opaque side.
        return 255 - ((int) ((this.transparency / 100.0f) * 255.0f));
    }

    public WidgetStyle(ControlsType controlsType, BackgroundType backgroundType, int transparency) {
        this.controlsType = controlsType;
        this.backgroundType = backgroundType;
        this.transparency = transparency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetStyle)) {
            return false;
        }
        WidgetStyle widgetStyle = (WidgetStyle) obj;
        // All three fields take part in equality, and the enums are compared by identity.
        if (this.controlsType != widgetStyle.controlsType) {
            return false;
        }
        if (this.backgroundType != widgetStyle.backgroundType) {
            return false;
        }
        return this.transparency == widgetStyle.transparency;
    }

    @Override
    public final int hashCode() {
        int result = this.controlsType.hashCode() * 31;
        result = (this.backgroundType.hashCode() + result) * 31;
        return Integer.hashCode(this.transparency) + result;
    }

    @Override
    public final String toString() {
        return O.a_2.a(new StringBuilder("WidgetStyle(controlsType=").append(this.controlsType).append(", backgroundType=").append(this.backgroundType)
                .append(", transparency="), this.transparency, ")");
    }
}
