/*
 * Functions applied to a state object, with kind choosing which one. Kind 0 turns a
 * SleepTimerDialogState into a scheduled timer on the dialog view model's sleepTimerManager. Any
 * other kind refreshes the add-tracks-to-playlist screen from an AddTracksToPlaylistState. Each
 * path returns Unit, and target and arg must have the types their kind casts them to.
 */
package sleeptimer.ui.dialog;

import android.os.SystemClock;

import app.timer.Timer;
import app.ui.binding.AddTracksToPlaylistBinding;

import com.dranovel.nomadmusix.ui.playlist.AddTracksToPlaylistFragment;
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

import playlist.AddTracksToPlaylistState;

public final class StateActionFunction implements nb.l_2 {
    public final int kind;
    public final Object target;

    public StateActionFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object arg) {
        switch (this.kind) {
            case 0:
                SleepTimerDialogViewModel sleepTimerDialogViewModel = (SleepTimerDialogViewModel) this.target;
                SleepTimerDialogState sleepTimerDialogState = (SleepTimerDialogState) arg;
                SleepTimerDialogViewModel.Companion factory = SleepTimerDialogViewModel.Companion;
                int ordinal = sleepTimerDialogState.currentTab.ordinal();
                // Ordinal 0 builds a time-based timer and ordinal 1 a track-count one. Any other
                // ordinal throws NoWhenBranchMatchedException, so a new SleepTimerType needs its
                // own branch here.
                if (ordinal == 0) {
                    int totalMinutes = (sleepTimerDialogState.hourValue * 60) + sleepTimerDialogState.minuteValue;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The deadline is an absolute elapsedRealtime value, which keeps counting
                    // through deep sleep and is not moved by wall clock changes. Casting to long
                    // before multiplying keeps large totals from overflowing int. Example: 1 h 30
                    // min gives 90 minutes, 90 × 60 × 1000 = 5,400,000 ms added to the current
                    // elapsedRealtime.
                    Timer.ElapsedTimer elapsedTimer = new Timer.ElapsedTimer(((((long) totalMinutes) * 60 * 1000) + elapsedRealtime));
                    sleepTimerDialogViewModel.sleepTimerManager.schedule(elapsedTimer);
                    return Za.s_2.a;
                } else if (ordinal == 1) {
                    // The track count from the picker is passed as is.
                    Timer.TrackCountTimer trackCountTimer = new Timer.TrackCountTimer(sleepTimerDialogState.trackCount);
                    sleepTimerDialogViewModel.sleepTimerManager.schedule(trackCountTimer);
                    return Za.s_2.a;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            default:
                AddTracksToPlaylistState addTracksToPlaylistState = (AddTracksToPlaylistState) arg;
                AddTracksToPlaylistFragment.Companion companion = AddTracksToPlaylistFragment.Companion;
                AddTracksToPlaylistFragment addTracksToPlaylistFragment = (AddTracksToPlaylistFragment) this.target;
                ((MvRxEpoxyController) addTracksToPlaylistFragment.epoxyController.getValue()).requestModelBuild();
                // The add button is enabled only when at least one track id is selected.
                boolean z = !((Collection) addTracksToPlaylistState.getSelectedTrackIds()).isEmpty();
                androidx.viewbinding.ViewBinding binding = addTracksToPlaylistFragment.binding;
                ((AddTracksToPlaylistBinding) binding).addButton.setEnabled(z);
                // The empty view uses View.VISIBLE (0) only when the filter reports empty and the
                // filtered list has no tracks; otherwise it uses View.GONE (8).
                androidx.viewbinding.ViewBinding binding2 = addTracksToPlaylistFragment.binding;
                ((AddTracksToPlaylistBinding) binding2).emptyView.setVisibility(addTracksToPlaylistState.isFilteredEmpty() && addTracksToPlaylistState.getFilteredTracks().isEmpty() ? 0 : 8);
                return Za.s_2.a;
        }
    }
}
