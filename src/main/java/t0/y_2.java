package t0;

import java.util.List;

/**
 * Compose UI's PointerInputChange as util.io.MiscUtils reads it: b = uptime in milliseconds,
 * k = historical samples (t0.d_2, may be null), l = position packed as two float bits; pressed and
 * previousPressed tell a0.c_2 whether the pointer went down or up.
 */
public final class y_2 {
    public long b;
    public List k;
    public long l;
    public boolean pressed;
    public boolean previousPressed;
}
