/*
 * Holds the saved state of a suspended metadata update on MediaSessionMetadataUpdater: the
 * session, the two builders, two reference holders, the track, the last resumed value and the
 * resume label. invokeSuspend stores the value it is resumed with and calls owner.updateMetadata
 * again, passing this object as the continuation.
 */
package app.mediasession;

import app.mediadatabase.Track;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.dranovel.nomadmusix.musicplayer.mediasession.MediaMetadataHelper", f = "MediaMetadataHelper.kt", l = 62, m = "updateMediaSession")
public final class MediaMetadataUpdateContinuation extends ContinuationImpl {
    public final MediaSessionMetadataUpdater owner;

    public MediaSessionCompat mediaSession;

    public MediaMetadataCompat.Builder metadataBuilder;

    public MediaMetadataCompat.Builder fallbackMetadataBuilder;

    public Ref.ObjectRef scope;

    public Ref.ObjectRef fallbackScope;

    public Object result;

    public Track track;

    /**
     * Resume point inside the suspending call; invokeSuspend sets its top bit before re-entering.
     */
    public int label;

    public MediaMetadataUpdateContinuation(MediaSessionMetadataUpdater owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the suspended call picks up from its saved label.
        this.label |= Integer.MIN_VALUE;
        // Both regular arguments are null here, so the resumed call has only this object's fields
        // to work from.
        return owner.updateMetadata(null, null, this);
    }
}
