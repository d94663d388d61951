/*
 * Refreshes the editor's header artwork each time it is invoked with an artwork value. It builds
 * an image request from the activity's lazily obtained request manager, with the
 * dummy_artwork_album drawable, and loads it into the binding's artworkView with Glide's into. A
 * null value leaves the view as it is, Uri.EMPTY is loaded with a null source, and any other value
 * is passed to the request unchanged.
 */
package albumtag.state;

import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dranovel.nomadmusix.R;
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

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity$setupHeaderViews$4", f = "AlbumTagEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class HeaderArtworkCoroutine extends SuspendLambda implements Function2 {
    public Object artwork;
    public final AlbumTagEditorActivity activity;

    public HeaderArtworkCoroutine(AlbumTagEditorActivity albumTagEditorActivity, Continuation<? super HeaderArtworkCoroutine> continuation) {
        super(2, continuation);
        this.activity = albumTagEditorActivity;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        HeaderArtworkCoroutine headerArtworkCoroutine = new HeaderArtworkCoroutine(this.activity, continuation);
        // The incoming artwork value is stored on the fresh instance so that s can read it.
        headerArtworkCoroutine.artwork = obj;
        return headerArtworkCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HeaderArtworkCoroutine) c((Continuation) obj2, obj)).s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.artwork;
        // A null value does nothing, so the view keeps whatever image it last showed.
        if (obj2 != null) {
            // Uri.EMPTY means the artwork was cleared, so only the placeholder is shown
            Object uri = obj2 == Uri.EMPTY ? null : obj2;
            AlbumTagEditorActivity activity = this.activity;
            RequestBuilder requestBuilder = ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) ((com.bumptech.glide.i_2) activity.requestManagerLazy.getValue()).q(uri).p(R.drawable.dummy_artwork_album)).c()).P(t3.h_2.b());
            ActivityAlbumTagEditorBinding activityAlbumTagEditorBinding = activity.binding;
            // The binding must already be set on the activity; if it is null, Intrinsics.i is
            // called and then null is thrown, so nothing is loaded.
            if (activityAlbumTagEditorBinding == null) {
                Intrinsics.i("binding");
                throw null;
            }
            requestBuilder.into(activityAlbumTagEditorBinding.artworkView);
        }
        return Unit.INSTANCE;
    }
}
