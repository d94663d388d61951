/*
 * Stores a measured width in a state holder, but only when it changes noticeably. Each callback
 * takes the lower 32 bits of the packed size, converts them through density.l0, and writes a new
 * U0.g_2 only when the result differs from the stored value by more than 4.0.
 */
package purchasing;

public final class WidthMeasureCallback implements nb.l_2 {
    public final U0.d_2 density;
    public final O.p0_2 widthState;

    public WidthMeasureCallback(U0.d_2 density, O.p0_2 mutableState) {
        this.density = density;
        this.widthState = mutableState;
    }

    @Override
    public final Object a(Object obj) {
        x0.l_2 layoutCoordinates = (x0.l_2) obj;
        // Lower 32 bits of the packed size value.
        int size = (int) (layoutCoordinates.m() & 0xffffffffL);
        float f = this.density.l0(size);
        O.p0_2 mutableState = this.widthState;
        // The 4.0 threshold stops small jitter from rewriting state: with 100 stored, 103 is
        // ignored but 105 is written.
        if (Math.abs(f - ((U0.g_2) mutableState.getValue()).a) > 4.0f) {
            mutableState.setValue(new U0.g_2(f));
        }
        return Za.s_2.a;
    }
}
