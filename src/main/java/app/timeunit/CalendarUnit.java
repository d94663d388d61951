package app.timeunit;

/** Units of time with their fixed length in milliseconds (a day is 24 hours). */
public enum CalendarUnit {
    MILLIS(1L),
    SECONDS(1000L),
    MINUTES(60_000L),
    HOURS(3_600_000L),
    DAYS(86_400_000L),
    WEEKS(7 * 86_400_000L);

    public final long millis;

    CalendarUnit(long millis) {
        this.millis = millis;
    }
}
