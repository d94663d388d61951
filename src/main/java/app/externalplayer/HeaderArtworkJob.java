/*
 * Loads the artwork for the external player's header into the fragment's artwork view. c makes a
 * fresh job bound to the same fragment and keeps the emitted artwork model in L$0, and p chains c
 * and s, so each emitted model runs on its own instance. s builds an image request from that model
 * and binds it to artworkView. It does nothing when the fragment's requestManager value, or any
 * intermediate result of building the request, is null.
 */
package app.externalplayer;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment;

import app.artwork.VersionedKey;
import app.ui.binding.ExternalPlayerBinding;
import ui.theme.ImageLoaderUtils;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment$setupHeader$2", f = "ExternalPlayerDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class HeaderArtworkJob extends fb.i_2 implements nb.p_2 {
    public Object L$0;
    public final ExternalPlayerDialogFragment this$0;

    public HeaderArtworkJob(ExternalPlayerDialogFragment externalPlayerDialogFragment, db.d_2<? super HeaderArtworkJob> continuation) {
        super(2, (db.d_2) continuation);
        this.this$0 = externalPlayerDialogFragment;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        HeaderArtworkJob headerArtworkJob = new HeaderArtworkJob(this.this$0, continuation);
        headerArtworkJob.L$0 = obj;
        return headerArtworkJob;
    }

    @Override
    public final Object p(Object obj, Object continuation) {
        return ((HeaderArtworkJob) c((db.d_2) continuation, obj)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        Object model = this.L$0;
        ub.g_2<Object>[] properties = ExternalPlayerDialogFragment.delegatedProperties;
        ExternalPlayerDialogFragment externalPlayerDialogFragment = this.this$0;
        com.bumptech.glide.i_2 requestManager = (com.bumptech.glide.i_2) externalPlayerDialogFragment.requestManager.getValue();
        if (requestManager != null) {
            // The placeholder drawable and a fixed VersionedKey(0L) are passed on every call, so
            // only the model varies from one load to the next.
            A3.a_2 options = (com.bumptech.glide.h_2) ImageLoaderUtils.loadArtwork(requestManager, model, R.drawable.artwork_placeholder, new VersionedKey(0L)).g(k3.l_2.a);
            if (options != null) {
                com.bumptech.glide.h_2 request = (com.bumptech.glide.h_2) options.v();
                if (request != null) {
                    ExternalPlayerBinding externalPlayerBinding = externalPlayerDialogFragment.binding;
                    ob.k_2.b(externalPlayerBinding);
                    // Binding happens last, and only after every earlier step returned non-null.
                    request.I(externalPlayerBinding.artworkView);
                }
            }
        }
        return Za.s_2.a;
    }
}
