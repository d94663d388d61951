/*
 * Suspend lambda that reacts to each new lyrics value by asking the fragment's Epoxy controller to
 * scroll, using a ScrollToPositionAction of kind 1 bound to the fragment. invoke builds a fresh
 * instance through create, stores the emitted value in the value field and runs invokeSuspend at
 * once. That body has no suspension point, so it does its work synchronously and returns Unit. A
 * null lyrics value skips the scroll.
 */
package app.player2;

import com.dranovel.nomadmusix.ui.player.PlayerLyricsFragment;
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController;

import app.themed.view.EpoxyControllerHelper;
import app.dormetix.dispatch.ScrollToPositionAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import lyrics.LyricsSource;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.player.PlayerLyricsFragment$setupAutoScrolling$2", f = "PlayerLyricsFragment.kt", l = {}, m = "invokeSuspend")
public final class AutoScrollContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  // Set by create before invokeSuspend runs, so each run works on the lyrics value it was invoked
  // with.
  public Object value;
  public final PlayerLyricsFragment fragment;

  public AutoScrollContinuation(PlayerLyricsFragment fragment, Continuation<? super AutoScrollContinuation> continuation) {
    // Arity 2 matches Function2: the lyrics value plus the completion continuation.
    super(2, (Continuation) continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    AutoScrollContinuation continuation = new AutoScrollContinuation(fragment, completion);
    continuation.value = value;
    return continuation;
  }

  @Override
  public final Object invoke(Object lyricsSource, Object completion) {
    AutoScrollContinuation continuation = (AutoScrollContinuation)
      this.create((LyricsSource) lyricsSource, (Continuation) completion);
    return continuation.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure carried by the resumed result before any UI work runs.
    ResultKt.throwOnFailure(result);
    Object current = value;
    // Null lyrics means there is nothing to scroll through, so no scroll request is sent to the
    // controller.
    if ((LyricsSource) current != null) {
      PlayerLyricsFragment.Companion companion = PlayerLyricsFragment.companion;
      PlayerLyricsFragment fragment = this.fragment;
      EpoxyControllerHelper.scrollToPosition((MvRxEpoxyController) fragment.epoxyController.getValue(), 
          new ScrollToPositionAction(1, fragment));
    }

    return Unit.INSTANCE;
  }
}
