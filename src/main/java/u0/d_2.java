package u0;

/**
 * Compose UI's VelocityTracker state as util.io.MiscUtils.updateBuffers reads it: the x and y
 * trackers (a, b) and the time of the last event handled (c). Compose UI is not on the class
 * path; this holds the same state.
 */
public final class d_2 {
    public final c_2 a = new c_2();
    public final c_2 b = new c_2();
    public long c;
}
