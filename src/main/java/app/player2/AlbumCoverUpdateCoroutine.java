/*
 * Passes each emitted track, which may be null, to the PlayerFragment's updateBackground. create
 * copies the emitted value into a new instance bound to the given continuation, and invoke runs
 * that instance at once. invokeSuspend finishes without suspending, so each emission gets its own
 * object and no state carries over between emissions.
 */
package app.player2;

import app.mediadatabase.Track;
import com.dranovel.nomadmusix.ui.player.PlayerFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.player.PlayerFragment$setupAlbumCoverContainer$3", f = "PlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class AlbumCoverUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerFragment fragment;
    public Object value;

    public AlbumCoverUpdateCoroutine(PlayerFragment playerFragment, Continuation<? super AlbumCoverUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = playerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AlbumCoverUpdateCoroutine lyricsDisplayCoroutine = new AlbumCoverUpdateCoroutine(this.fragment, continuation);
        lyricsDisplayCoroutine.value = obj;
        return lyricsDisplayCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Track value = (Track) obj;
        return ((AlbumCoverUpdateCoroutine) create(value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resume value is a failure; invoke always resumes with
        // Unit, so the check passes here.
        ResultKt.throwOnFailure(obj);
        Track track = (Track) this.value;
        // Only the title lookup guards against null; a null track is still passed on to
        // updateBackground below.
        kc.a_2.a.a(O.u0_2.b("onUpdateBackground: ", track != null ? track.getTitle() : null));
        this.fragment.updateBackground(track);
        return Unit.INSTANCE;
    }
}
