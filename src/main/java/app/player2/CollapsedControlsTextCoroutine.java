/*
 * Writes the emitted track's title and formatted subtitle into the PlayerFragment's player screen
 * views. Each emission builds a new instance through create, which holds the track in value, and
 * invokeSuspend completes without suspending. A null track sets both texts to the empty string.
 * The second binding read is checked non-null and throws if the fragment's binding is gone.
 */
package app.player2;

import android.widget.TextView;
import app.format.TrackSubtitleFormatter;
import app.mediadatabase.Track;
import app.ui.binding.PlayerScreenBinding;
import com.dranovel.nomadmusix.ui.player.PlayerFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.player.PlayerFragment$setupCollapsedControls$2", f = "PlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class CollapsedControlsTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerFragment fragment;
    public Object value;

    public CollapsedControlsTextCoroutine(PlayerFragment playerFragment, Continuation<? super CollapsedControlsTextCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = playerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollapsedControlsTextCoroutine elapsedTextCoroutine = new CollapsedControlsTextCoroutine(this.fragment, continuation);
        elapsedTextCoroutine.value = obj;
        return elapsedTextCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Track track = (Track) obj;
        return ((CollapsedControlsTextCoroutine) create(track, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // value was set in create from invoke's first argument, so it is whatever track the flow
        // emitted, null included.
        Track track = (Track) this.value;
        PlayerFragment playerFragment = this.fragment;
        PlayerScreenBinding requireBinding = PlayerFragment.requireBinding(playerFragment);
        String title = track != null ? track.getTitle() : null;
        // A track with no title shows as empty text, so the previous title does not stay in place.
        if (title == null) {
            title = "";
        }
        requireBinding.trackTitleText.setText(title);
        PlayerScreenBinding playerScreenBinding = (PlayerScreenBinding) playerFragment.binding;
        Intrinsics.checkNotNull(playerScreenBinding);
        // The subtitle is built from the track and the fragment's context. It is written into
        // elapsedText, not into a separate subtitle view.
        String format = track != null ? TrackSubtitleFormatter.format(track, playerFragment.requireContext()) : "";
        TextView textView = playerScreenBinding.elapsedText;
        textView.setText(format);
        return Unit.INSTANCE;
    }
}
