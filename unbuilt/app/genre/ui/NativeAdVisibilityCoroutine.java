/*
 * Reacts to an ad-visibility boolean for the genre screen. When the value is false and the top ad
 * view is visible, the view is hidden and recycled, and a true value changes nothing. invoke
 * builds a fresh instance through c that carries the boolean, then runs that instance's
 * invokeSuspend at once. The body never suspends.
 */
package app.genre.ui;

import android.view.View;

import app.databinding.GenreFragmentBinding;

import com.dranovel.nomadmusix.ui.genre.GenreFragment;
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.genre.GenreFragment$setupTopNativeAdView$3", f = "GenreFragment.kt", l = {}, m = "invokeSuspend")
public final class NativeAdVisibilityCoroutine extends SuspendLambda implements Function2 {
    // The flag for one call, set only by c on the new instance.
    public boolean booleanParam;
    public final GenreFragment fragment;

    public NativeAdVisibilityCoroutine(GenreFragment genreFragment, Continuation<? super NativeAdVisibilityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = genreFragment;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        NativeAdVisibilityCoroutine menuLambda = new NativeAdVisibilityCoroutine(this.fragment, continuation);
        menuLambda.booleanParam = ((Boolean) obj).booleanValue();
        return menuLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a Boolean and the second a Continuation, otherwise the casts
        // throw.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        NativeAdVisibilityCoroutine coroutine = (NativeAdVisibilityCoroutine) c((Continuation) continuation, Boolean.valueOf(booleanValue));
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Hide and release the top ad view when ads are no longer shown.
        if (!this.booleanParam) {
            GenreFragment.Companion companion = GenreFragment.companion;
            BaseAppFragment binding = this.fragment;
            GenreFragmentBinding binding2 = (GenreFragmentBinding) binding.binding;
            // The binding must exist, so this branch expects the fragment's view to be present,
            // and checkNotNull throws if it is not.
            Intrinsics.checkNotNull(binding2);
            // Visibility 0 is View.VISIBLE. Checking it first means an already hidden view is
            // neither hidden nor recycled again.
            if (binding2.adView.getVisibility() == 0) {
                GenreFragmentBinding binding3 = (GenreFragmentBinding) binding.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.adView.setVisibility(View.GONE);
                GenreFragmentBinding binding4 = (GenreFragmentBinding) binding.binding;
                Intrinsics.checkNotNull(binding4);
                // Recycling comes after hiding and runs only on a change from visible to hidden.
                binding4.adView.recycle();
            }
        }
        return Unit.INSTANCE;
    }
}
