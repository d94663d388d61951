/*
 * Suspend block that shows artwork in the tag editor header each time it receives a value. c
 * copies the block with the new value stored in uri, p runs that copy at once through s, and s
 * loads the value with Glide into the binding's artworkView. A null value leaves the view as it
 * is, and Uri.EMPTY is loaded as null.
 */
package app.tageditor;

import android.net.Uri;
import android.widget.ImageView;

import app.ui.binding.ActivityTagEditorBinding;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity$setupHeaderViews$4", f = "TagEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class HeaderArtworkCoroutine extends fb.i_2 implements nb.p_2 {
    public final TagEditorActivity activity;
    // Holds the value given to c; s reads it, so each run works on its own copy of the block.
    public Object uri;

    public HeaderArtworkCoroutine(TagEditorActivity activity, db.d_2<? super HeaderArtworkCoroutine> continuation) {
        super(2, (db.d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        final HeaderArtworkCoroutine headerArtworkCoroutine = new HeaderArtworkCoroutine(this.activity, continuation);
        headerArtworkCoroutine.uri = obj;
        return headerArtworkCoroutine;
    }

    @Override
    public final Object p(Object input, Object continuationObject) {
        Object uri = input;
        final db.d_2 continuation = (db.d_2) continuationObject;

        HeaderArtworkCoroutine coroutine = (HeaderArtworkCoroutine) c(continuation, uri);
        kotlin.Unit unit = Za.s_2.a;

        return (coroutine.s(unit));
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);

        Object uri = this.uri;
        // A null value loads nothing, and the view keeps whatever image it already has.
        if (uri != null) {
            // Uri.EMPTY stands for removed artwork.
            if (uri == Uri.EMPTY) {
                final Object emptyUri = null;
                uri = emptyUri;
            }
            TagEditorActivity activity = this.activity;
            // Builds one Glide request from the value and the artwork_placeholder drawable. It is
            // applied to artworkView only after the binding check below.
            com.bumptech.glide.h_2 animationRequest = ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) ((com.bumptech.glide.i_2) activity.requestManager.getValue())
                            .q(uri)
                            .p(R.drawable.artwork_placeholder))
                            .c())
                    .P(t3.h_2.b())
            ;

            ActivityTagEditorBinding binding = activity.binding;
            // A null binding ends in a throw, so this block must only run after the activity has
            // set its binding.
            if (binding == null) {
                ob.k_2.i("binding");
                throw null;
            }
            ImageView imageView = binding.artworkView;
            animationRequest.I(imageView);
        }
        kotlin.Unit unit = Za.s_2.a;
        return unit;
    }
}
