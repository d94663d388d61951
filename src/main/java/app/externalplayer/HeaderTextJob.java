/*
 * Writes a track's title and artist into the external player header. j receives the two values as
 * Objects, casts both to String, stores them on a new job bound to the same fragment and runs s at
 * once. s then sets titleView to the first value and artistView to the second.
 */
package app.externalplayer;

import com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment;

import app.ui.binding.ExternalPlayerBinding;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment$setupHeader$5", f = "ExternalPlayerDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class HeaderTextJob extends fb.i_2 implements nb.q_2 {
    public String L$0;
    public String L$1;
    public final ExternalPlayerDialogFragment this$0;

    public HeaderTextJob(ExternalPlayerDialogFragment externalPlayerDialogFragment, db.d_2<? super HeaderTextJob> continuation) {
        super(3, (db.d_2) continuation);
        this.this$0 = externalPlayerDialogFragment;
    }

    @Override
    public final Object j(Object first, Object second, Object completion) {
        // Order matters: the first argument becomes the title and the second the artist, so
        // callers must pass them in that order.
        String title = (String) first;
        String artist = (String) second;
        db.d_2 continuation = (db.d_2) completion;
        HeaderTextJob headerTextJob = new HeaderTextJob(this.this$0, continuation);
        headerTextJob.L$0 = title;
        headerTextJob.L$1 = artist;
        return headerTextJob.s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        String title = this.L$0;
        String artist = this.L$1;
        ExternalPlayerDialogFragment externalPlayerDialogFragment = this.this$0;
        ExternalPlayerBinding externalPlayerBinding = externalPlayerDialogFragment.binding;
        ob.k_2.b(externalPlayerBinding);
        // A null title reaches setText as is, and a TextView shows null text as empty.
        externalPlayerBinding.titleView.setText(title);
        ExternalPlayerBinding externalPlayerBinding2 = externalPlayerDialogFragment.binding;
        ob.k_2.b(externalPlayerBinding2);
        externalPlayerBinding2.artistView.setText(artist);
        return Za.s_2.a;
    }
}
