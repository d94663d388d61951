/*
 * Packs two unrelated lambdas behind one Function1, chosen by kind. Kind 0 is a predicate over
 * weak activity references. Any other kind is a state transform that puts the target queue into a
 * PlayerState.
 */
package app.playback;

import app.locale.LocaleAwareActivity;
import app.queue.PlayingQueue;

import com.dranovel.nomadmusix.musicplayer.PlayerState;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityOrQueueAction implements Function1 {
    public final int kind;
    public final Object target;

    public ActivityOrQueueAction(int i3, Object obj) {
        this.kind = i3;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                WeakReference weakReference = (WeakReference) obj;
                Intrinsics.checkNotNullParameter(weakReference, "it");
                // This is true for a cleared reference or for one pointing at the target activity,
                // so removeAll drops dead entries and any earlier entry for the same activity in
                // one pass.
                return Boolean.valueOf(weakReference.get() == null || Intrinsics.areEqual(weakReference.get(), (LocaleAwareActivity) this.target));
            default:
                PlayerState playerState = (PlayerState) obj;
                Intrinsics.checkNotNullParameter(playerState, "$this$setState");
                // Returns a copy of the given state with the target as its queue.
                return PlayerState.copy$default(playerState, 0L, (PlayingQueue) this.target, null, null, null, null, null, 125);
        }
    }
}
