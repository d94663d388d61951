/*
 * Accepts HSL values whose hue is more than 10 from targetHue; distances of 350 or more also fail,
 * so target 5 rejects hue 358.
 */
package app.util;

public final class HueDistantFilter implements a2.b_2.c_2 {
    public final float targetHue;

    public HueDistantFilter(float targetHue) {
        this.targetHue = targetHue;
    }

    @Override
    public final boolean a(float[] hsl) {
        float hueDistance = Math.abs(hsl[0] - this.targetHue);
        return hueDistance > 10.0f && hueDistance < 350.0f;
    }
}
