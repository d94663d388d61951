/*
 * Copies album, album artist, genre and year from a LocalTrackTag into the editor's four text
 * inputs each time it is invoked with a tag. Any null field is written as an empty string. Once
 * all four inputs are filled, it passes a StateReducer built with 3 to the view model's Z. A null
 * tag reaches neither step.
 */
package albumtag.state;

import com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity;

import app.reducers.StateReducer;
import app.tageditor2.LocalTrackTag;
import app.themed.view.TextInputUtils;
import app.ui.binding.ActivityAlbumTagEditorBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import fb.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.collections2.Intrinsics;
import kotlin.ResultKt;
import Za.Unit;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity$setupTextInputs$2", f = "AlbumTagEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class TextInputsCoroutine extends SuspendLambda implements Function2 {
    public Object tag;
    public final AlbumTagEditorActivity activity;

    public TextInputsCoroutine(AlbumTagEditorActivity albumTagEditorActivity, Continuation<? super TextInputsCoroutine> continuation) {
        super(2, continuation);
        this.activity = albumTagEditorActivity;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        TextInputsCoroutine textInputsCoroutine = new TextInputsCoroutine(this.activity, continuation);
        // The incoming tag is stored on the fresh instance so that s can read it.
        textInputsCoroutine.tag = obj;
        return textInputsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocalTrackTag localTrackTag = (LocalTrackTag) obj;
        return ((TextInputsCoroutine) c((Continuation) obj2, localTrackTag)).s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LocalTrackTag localTrackTag = (LocalTrackTag) this.tag;
        // With a null tag no input is touched and no reducer is sent.
        if (localTrackTag != null) {
            AlbumTagEditorActivity activity = this.activity;
            ActivityAlbumTagEditorBinding activityAlbumTagEditorBinding = activity.binding;
            // The binding is read again before each field; if it is null, Intrinsics.i is called
            // and then null is thrown, which leaves the earlier fields filled and the later ones
            // unchanged.
            if (activityAlbumTagEditorBinding == null) {
                Intrinsics.i("binding");
                throw null;
            }
            String album = localTrackTag.album;
            // A null album becomes an empty string, so every tag gives each input a non-null text.
            TextInputUtils.setText(activityAlbumTagEditorBinding.albumInputLayout, album == null ? "" : album);
            ActivityAlbumTagEditorBinding activityAlbumTagEditorBinding2 = activity.binding;
            if (activityAlbumTagEditorBinding2 == null) {
                Intrinsics.i("binding");
                throw null;
            }
            String albumArtist = localTrackTag.albumArtist;
            TextInputUtils.setText(activityAlbumTagEditorBinding2.albumArtistInputLayout, albumArtist == null ? "" : albumArtist);
            ActivityAlbumTagEditorBinding activityAlbumTagEditorBinding3 = activity.binding;
            if (activityAlbumTagEditorBinding3 == null) {
                Intrinsics.i("binding");
                throw null;
            }
            String genre = localTrackTag.genre;
            TextInputUtils.setText(activityAlbumTagEditorBinding3.genreInputLayout, genre == null ? "" : genre);
            ActivityAlbumTagEditorBinding activityAlbumTagEditorBinding4 = activity.binding;
            if (activityAlbumTagEditorBinding4 == null) {
                Intrinsics.i("binding");
                throw null;
            }
            String year = localTrackTag.year;
            TextInputUtils.setText(activityAlbumTagEditorBinding4.yearInputLayout, year != null ? year : "");
            // This step runs only after all four setText calls, so the reducer is sent once the
            // inputs hold the new tag's values.
            V2.e0_2 viewModel = activity.getViewModelRef();
            viewModel.Z(new StateReducer(3));
        }
        return Unit.INSTANCE;
    }
}
