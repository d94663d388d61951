package app.data.converter;

import app.time.Clock;

/**
 * Room type converter between a row's time (Clock) and its INTEGER column (epoch milliseconds).
 * A NULL column reads as null and a null time is stored as NULL. The DAOs call it under several
 * method names; converter.DateTimeConverter and datetime.DateTimeConverter are this converter
 * under the packages some DAOs import it from.
 */
public class DateTimeConverter {

    public static Clock toClock(Long epochMilli) {
        return epochMilli == null ? null : new Clock(epochMilli);
    }

    public static Clock fromEpochMilli(Long epochMilli) {
        return toClock(epochMilli);
    }

    public static Clock fromTimestamp(Long epochMilli) {
        return toClock(epochMilli);
    }

    public static Long toEpochMilli(Clock clock) {
        return clock == null ? null : clock.millis;
    }

    public static Long toTimestamp(Clock clock) {
        return toEpochMilli(clock);
    }

    public static Long toLong(Clock clock) {
        return toEpochMilli(clock);
    }
}
