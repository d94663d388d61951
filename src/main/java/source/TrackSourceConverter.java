package source;

import app.data.entity.TrackSource;

/** Room type converter between TrackSource and its INTEGER column (the source's code). */
public class TrackSourceConverter {

    /** The source with this code; an unknown code throws IllegalArgumentException. */
    public static TrackSource fromCode(int code) {
        for (TrackSource source : TrackSource.values()) {
            if (source.code == code) {
                return source;
            }
        }
        throw new IllegalArgumentException("Unknown track source code: " + code);
    }

    public static int toCode(TrackSource source) {
        return source.code;
    }
}
