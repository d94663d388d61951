/*
 * Attaches or detaches the activity's one shared textWatcher on the album, album artist, genre and
 * year edit texts, according to the Boolean it is invoked with. The activity's
 * isTextWatcherAttached flag records which state is current, so true while already attached and
 * false while already detached both do nothing. The flag is set before the listeners change, and
 * both branches handle the same four fields in the same order.
 */
package albumtag.state;

import com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity;

import app.ui.binding.ActivityAlbumTagEditorBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import fb.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.collections2.Intrinsics;
import kotlin.ResultKt;
import Za.Unit;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity$setupTextInputs$4", f = "AlbumTagEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class TextWatcherToggleCoroutine extends SuspendLambda implements Function2 {
    public boolean watching;
    public final AlbumTagEditorActivity activity;

    public TextWatcherToggleCoroutine(AlbumTagEditorActivity albumTagEditorActivity, Continuation<? super TextWatcherToggleCoroutine> continuation) {
        super(2, continuation);
        this.activity = albumTagEditorActivity;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        TextWatcherToggleCoroutine textWatcherToggleCoroutine = new TextWatcherToggleCoroutine(this.activity, continuation);
        // The Boolean argument is unboxed into watching so that s can read it.
        textWatcherToggleCoroutine.watching = (Boolean) obj;
        return textWatcherToggleCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        return ((TextWatcherToggleCoroutine) c((Continuation) obj2, bool)).s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean watching = this.watching;
        AlbumTagEditorActivity activity = this.activity;
        if (watching) {
            // This guard keeps the watcher from being added twice; for example, the sequence true,
            // true, false adds it once to each field and then removes it once.
            if (!activity.isTextWatcherAttached) {
                activity.isTextWatcherAttached = true;
                ActivityAlbumTagEditorBinding activityAlbumTagEditorBinding = activity.binding;
                // If the binding is null, Intrinsics.i is called and then null is thrown; because
                // the flag is already true at that point, later true values will not retry the
                // attach.
                if (activityAlbumTagEditorBinding == null) {
                    Intrinsics.i("binding");
                    throw null;
                }
                // The same textWatcher instance goes on all four edit texts;
                // removeTextChangedListener below matches by that instance, so it must be the same
                // object.
                activityAlbumTagEditorBinding.albumEditText.addTextChangedListener(activity.textWatcher);
                ActivityAlbumTagEditorBinding activityAlbumTagEditorBinding2 = activity.binding;
                if (activityAlbumTagEditorBinding2 == null) {
                    Intrinsics.i("binding");
                    throw null;
                }
                activityAlbumTagEditorBinding2.albumArtistEditText.addTextChangedListener(activity.textWatcher);
                ActivityAlbumTagEditorBinding activityAlbumTagEditorBinding3 = activity.binding;
                if (activityAlbumTagEditorBinding3 == null) {
                    Intrinsics.i("binding");
                    throw null;
                }
                activityAlbumTagEditorBinding3.genreEditText.addTextChangedListener(activity.textWatcher);
                ActivityAlbumTagEditorBinding activityAlbumTagEditorBinding4 = activity.binding;
                if (activityAlbumTagEditorBinding4 == null) {
                    Intrinsics.i("binding");
                    throw null;
                }
                activityAlbumTagEditorBinding4.yearEditText.addTextChangedListener(activity.textWatcher);
            }
        } else if (activity.isTextWatcherAttached) {
            // The flag is cleared before the removals, mirroring the attach branch.
            activity.isTextWatcherAttached = false;
            ActivityAlbumTagEditorBinding activityAlbumTagEditorBinding5 = activity.binding;
            if (activityAlbumTagEditorBinding5 == null) {
                Intrinsics.i("binding");
                throw null;
            }
            activityAlbumTagEditorBinding5.albumEditText.removeTextChangedListener(activity.textWatcher);
            ActivityAlbumTagEditorBinding activityAlbumTagEditorBinding6 = activity.binding;
            if (activityAlbumTagEditorBinding6 == null) {
                Intrinsics.i("binding");
                throw null;
            }
            activityAlbumTagEditorBinding6.albumArtistEditText.removeTextChangedListener(activity.textWatcher);
            ActivityAlbumTagEditorBinding activityAlbumTagEditorBinding7 = activity.binding;
            if (activityAlbumTagEditorBinding7 == null) {
                Intrinsics.i("binding");
                throw null;
            }
            activityAlbumTagEditorBinding7.genreEditText.removeTextChangedListener(activity.textWatcher);
            ActivityAlbumTagEditorBinding activityAlbumTagEditorBinding8 = activity.binding;
            if (activityAlbumTagEditorBinding8 == null) {
                Intrinsics.i("binding");
                throw null;
            }
            activityAlbumTagEditorBinding8.yearEditText.removeTextChangedListener(activity.textWatcher);
        }
        return Unit.INSTANCE;
    }
}
