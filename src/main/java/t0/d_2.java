package t0;

/**
 * Compose UI's HistoricalChange (a past sample of a pointer) as util.io.MiscUtils reads it: c() is
 * its uptime in milliseconds, a() its position packed as two float bits (x high, y low).
 */
public final class d_2 {
    private final long uptimeMillis;
    private final long position;

    public d_2(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }

    public long c() {
        return uptimeMillis;
    }

    public long a() {
        return position;
    }
}
