/*
 * Carries out one of two actions on a state object and returns Unit; the kind given at
 * construction picks the action. Kind 0 treats the target as a PlayerViewModel and advances the
 * repeat mode it reads from a PlayerState. Every other kind treats the target as a
 * PlayerMenuDialogFragment: when the PlayerMenuState's track is a TrackItem, it closes the menu
 * and enqueues that track through MainActivity's queue controller. The target's real type has to
 * match the kind, or the cast fails with a ClassCastException.
 */
package app.player2;

import app.mediadatabase.Track;
import app.mediadatabase.TrackItem;
import app.playermenu.PlayerMenuState;
import androidx.fragment.app.FragmentActivity;
import com.dranovel.nomadmusix.musicplayer.MusicPlayer;
import com.dranovel.nomadmusix.ui.main.MainActivity;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ActionDispatchFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                PlayerState playerState = (PlayerState) obj;
                PlayerViewModel.Companion.getClass();
                Intrinsics.checkNotNullParameter(playerState, "state");
                PlayerViewModel playerViewModel = (PlayerViewModel) obj2;
                // Picks the repeat mode that follows the current one
                int ordinal = playerState.musicPlayerState.settings.repeatMode.ordinal();
                // Ordinal 0 maps to All, 1 to OneTrack and 2 to Disabled; any further ordinal
                // yields null, and the next line then throws.
                MusicPlayer.RepeatMode repeatMode = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : MusicPlayer.RepeatMode.Disabled : MusicPlayer.RepeatMode.OneTrack : MusicPlayer.RepeatMode.All;
                if (repeatMode == null) {
                    throw new NoWhenBranchMatchedException();
                }
                playerViewModel.playbackBridge.setRepeatMode(repeatMode);
                return Unit.INSTANCE;
            default:
                PlayerMenuState playerMenuState = (PlayerMenuState) obj;
                PlayerMenuDialogFragment.Companion.getClass();
                Intrinsics.checkNotNullParameter(playerMenuState, "state");
                Track track = playerMenuState.track;
                // A track that is not a TrackItem is skipped entirely, so the menu stays open and
                // nothing is queued.
                TrackItem trackItem = track instanceof TrackItem ? (TrackItem) track : null;
                if (trackItem != null) {
                    PlayerMenuDialogFragment playerMenuDialogFragment = (PlayerMenuDialogFragment) obj2;
                    // The menu closes before the activity check, so outside MainActivity it still
                    // closes even though nothing is queued.
                    playerMenuDialogFragment.closeMenu();
                    FragmentActivity activity = playerMenuDialogFragment.getActivity();
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    if (mainActivity != null) {
                        // The queue controller gets a one-element list holding just this track,
                        // and null as its second argument.
                        List list = CollectionsKt.listOf(trackItem);
                        mainActivity.queueController.enqueue(list, null);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
