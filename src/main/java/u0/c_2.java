package u0;

/**
 * Compose UI's one-axis velocity tracker (VelocityTracker1D) as util.io.MiscUtils uses it: a ring
 * of the last 20 samples (d) with the next write position (e); a(time, value) adds a sample.
 */
public final class c_2 {
    /** Each sample is a long[] {time, Float.floatToIntBits(value)}. */
    public final Object[] d = new Object[20];
    public int e;

    /** addDataPoint(time, value). */
    public void a(long time, float value) {
        d[e] = new long[] {time, Float.floatToIntBits(value)};
        e = (e + 1) % d.length;
    }
}
