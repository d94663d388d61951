/*
 * Singleton Kotlin property reference named selectedTrackCount on TracksState. Its get returns the
 * size of the list held by visibleTracks, read through getValue on every call.
 */
package app.tracks;

import java.util.List;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SelectedTrackCountProperty extends PropertyReference1Impl {
    public static final SelectedTrackCountProperty instance = new SelectedTrackCountProperty(TracksState.class, "selectedTrackCount", "getSelectedTrackCount()I");

    @Override
    public final Object get(Object receiver) {
        return ((List) ((TracksState) receiver).visibleTracks.getValue()).size();
    }

    public SelectedTrackCountProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
