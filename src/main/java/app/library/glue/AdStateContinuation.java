/*
 * Coroutine step that runs for each player-expanded value while the library fragment sets up its
 * top native ad. It saves the value in the fragment's StateCallback and switches the ad slot's
 * auto-refresh to match, using the player-hidden flag already stored there. create copies the
 * boolean into a new instance, and invoke runs that instance's invokeSuspend at once. That method
 * returns Unit without suspending.
 */
package app.library.glue;

import advertising.NativeAdSlot;

import com.dranovel.nomadmusix.ui.library.LibraryFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "com.dranovel.nomadmusix.ui.library.LibraryFragment$setupTopNativeAdView$7",
    f = "LibraryFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class AdStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LibraryFragment fragment;

    // Holds the player-expanded value passed to create.
    public boolean visible;

    public AdStateContinuation(LibraryFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value,
        Continuation completion) {
        AdStateContinuation continuation = new AdStateContinuation(this.fragment, completion);
        continuation.visible = ((Boolean) value).booleanValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean expanded = (Boolean) value;
        return ((AdStateContinuation) create(expanded, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean expanded = this.visible;
        StateCallback state = (StateCallback) this.fragment.stateLazy.getValue();
        state.playerExpanded = expanded;

        // The ad slot is enabled only while neither flag is set.
        boolean enabled = !state.playerHidden && !expanded;
        // For example, playerHidden false and expanded true give enabled false, so auto-refresh
        // stops; with both false it is turned back on.
        NativeAdSlot adSlot = state.adSlot;
        // With no ad slot yet, only the flag is stored.
        if (adSlot != null) {
            adSlot.setAutoRefreshEnabled(enabled);
        }
        return Unit.INSTANCE;
    }
}
