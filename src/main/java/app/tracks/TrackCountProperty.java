/*
 * Singleton Kotlin property reference named trackCount on TracksState. Its get unwraps the Number
 * held by the state's trackCount and returns it as an int.
 */
package app.tracks;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TrackCountProperty extends PropertyReference1Impl {
    public static final TrackCountProperty instance = new TrackCountProperty(TracksState.class, "trackCount", "getTrackCount()I");

    @Override
    public final Object get(Object receiver) {
        return ((Number) ((TracksState) receiver).trackCount.getValue()).intValue();
    }

    public TrackCountProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
