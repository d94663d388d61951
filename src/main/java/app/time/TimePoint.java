package app.time;

/** A point in time that Clock.minus gives (milliseconds since the epoch). */
public final class TimePoint extends Clock {
    public TimePoint(long millis) {
        super(millis);
    }
}
