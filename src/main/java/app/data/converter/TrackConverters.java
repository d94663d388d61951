package app.data.converter;

import app.data.entity.TrackSource;
import source.TrackSourceConverter;

/** The track DAO's type converters: TrackSource to and from its code. */
public class TrackConverters {

    public TrackSource toTrackSource(int code) {
        return TrackSourceConverter.fromCode(code);
    }

    public int fromTrackSource(TrackSource source) {
        return TrackSourceConverter.toCode(source);
    }
}
