/*
 * Coroutine block that drives the browser's progress bar from a loading flag and a progress value.
 * invoke unboxes both, builds a new instance holding them with the fragment, and runs
 * invokeSuspend at once. invokeSuspend fades the bar in or out and sets its progress only while
 * loading, returning Unit without suspending.
 */
package app.browser.ui;

import com.dranovel.nomadmusix.ui.browser.BrowserFragment;
import com.dranovel.nomadmusix.ui.widgets.FadeProgressBar;

import kotlin.coroutines.Continuation;
import app.collections2.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspend.DebugMetadata;
import suspend.SuspendLambda;

import kotlin.jvm.functions.Function3;

import runtime.ResultHolder;
import kotlin.Unit;

import binding.Binding;

import databinding.FragmentBrowserBinding;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.browser.BrowserFragment$setupProgressBar$3", f = "BrowserFragment.kt", l = {}, m = "invokeSuspend")
public final class ProgressBarVisibilitySuspend extends SuspendLambda implements Function3 {

    // Filled by invoke on a new instance, never on the receiver, so each call uses its own pair of
    // values.
    public boolean isLoading;

    public int progress;

    public final BrowserFragment fragment;

    public ProgressBarVisibilitySuspend(BrowserFragment browserFragment, Continuation<? super ProgressBarVisibilitySuspend> continuation) {
        // Arity 3 matches invoke's arguments: loading flag, progress and continuation.
        super(3, (Continuation) continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first two arguments must be a non-null Boolean and a Number, or the unboxing fails.
        boolean z = (Boolean) obj;
        int i2 = ((Number) obj2).intValue();
        Continuation continuation = (Continuation) obj3;
        ProgressBarVisibilitySuspend lambda = new ProgressBarVisibilitySuspend(this.fragment, continuation);
        lambda.isLoading = z;
        lambda.progress = i2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs the incoming result through throwOnFailure before any view work.
        ResultHolder.throwOnFailure(obj);
        boolean z = this.isLoading;
        int i2 = this.progress;
        // View.VISIBLE while loading, otherwise View.INVISIBLE
        int i6 = z ? 0 : 4;
        BrowserFragment.Companion companion = BrowserFragment.Companion;
        BrowserFragment browserFragment = this.fragment;
        Binding binding = browserFragment.binding;
        // Throws when the binding is null, so this must only run while the fragment's view exists.
        Intrinsics.checkNotNull(binding);
        FadeProgressBar fadeProgressBar = ((FragmentBrowserBinding) binding).progressBar;
        FadeProgressBar.fadeToVisibility(fadeProgressBar, i6);
        // Progress is updated only while loading; for (false, 100) the bar fades out keeping its
        // last value, while (true, 40) shows it at 40.
        if (z) {
            FragmentBrowserBinding browserBinding = (FragmentBrowserBinding) this.fragment.binding;
            Intrinsics.checkNotNull(browserBinding);
            browserBinding.progressBar.setProgress(i2);
        }
        return Unit.INSTANCE;
    }
}
