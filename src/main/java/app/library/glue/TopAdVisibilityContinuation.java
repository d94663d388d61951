/*
 * Coroutine step that runs for each show-ad value while the library fragment sets up its top
 * native ad. A false value hides the top ad view and destroys its ad, but only when the view is
 * visible at that moment; a true value changes nothing here. create copies the boolean into a new
 * instance, and invoke runs its invokeSuspend at once, which returns Unit without suspending.
 */
package app.library.glue;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.ui.library.LibraryFragment;

import databinding.LibraryFragmentBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
    c = "com.dranovel.nomadmusix.ui.library.LibraryFragment$setupTopNativeAdView$5",
    f = "LibraryFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class TopAdVisibilityContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LibraryFragment fragment;

    // The show-ad value passed to create.
    public boolean visible;

    public TopAdVisibilityContinuation(LibraryFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value,
        Continuation completion) {
        TopAdVisibilityContinuation continuation = new TopAdVisibilityContinuation(this.fragment, completion);
        continuation.visible = ((Boolean) value).booleanValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean shown = (Boolean) value;
        return ((TopAdVisibilityContinuation) create(shown, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (!this.visible) {
            LibraryFragment host = this.fragment;
            ViewBinding binding = host.binding;
            // The fragment's binding must exist when this runs; a null binding makes checkNotNull
            // throw NullPointerException.
            Intrinsics.checkNotNull(binding);
            // Because of this check, repeated false values do nothing once the view is GONE, so
            // destroyAd is not called again; a view that is INVISIBLE is neither hidden nor
            // destroyed.
            if (((LibraryFragmentBinding) binding).topAdView.getVisibility() == View.VISIBLE) {
                ViewBinding hideBinding = host.binding;
                Intrinsics.checkNotNull(hideBinding);
                ((LibraryFragmentBinding) hideBinding).topAdView.setVisibility(View.GONE);
                // The view is hidden first, and only then is its ad destroyed.
                ViewBinding destroyBinding = host.binding;
                Intrinsics.checkNotNull(destroyBinding);
                ((LibraryFragmentBinding) destroyBinding).topAdView.destroyAd();
            }
        }
        return Unit.INSTANCE;
    }
}
