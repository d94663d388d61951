/*
 * Runs one of four zero-argument actions, picked by $r8$classId, on the captured f$0. The actions
 * return an ArtistsState's sorted artist list, stop a TimeCounterView, return an EqualizerState's
 * settings limits, or build a view-model-backed controller for a HiddenFoldersDialogFragment.
 */
package app.artists.ui;

import app.dormetix.ui.ControllerHelpers;
import equalizer.EqualizerState;
import app.hiddenfolders.HiddenFoldersControllerBuilder;
import app.hiddenfolders.HiddenFoldersState;
import app.mediadatabase.Artist;

import com.dranovel.nomadmusix.ui.dormetix.TimeCounterView;
import com.dranovel.nomadmusix.ui.settings.HiddenFoldersDialogFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ClearAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ClearAction(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                List<Artist> artists = ((ArtistsState) this.f$0).sortedArtistsResult.getArtists();
                // A missing sorted list is replaced by ab.w_2.a rather than returned as null.
                if (artists == null) {
                    return ab.w_2.a;
                }
                return artists;
            case 1:
                TimeCounterView timeCounterView = (TimeCounterView) this.f$0;
                // Removing hideRunnable cancels the hide that ThunkAction posts with a 200 ms
                // delay, before the stop listener is told.
                timeCounterView.removeCallbacks(timeCounterView.hideRunnable);
                Function0<Unit> function0 = timeCounterView.onStopListener;
                // onStopListener is optional; when it is unset, only the cancel happens.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                return ((EqualizerState) this.f$0).settings.limits;
            default:
                HiddenFoldersDialogFragment.Companion companion = HiddenFoldersDialogFragment.Companion;
                HiddenFoldersDialogFragment hiddenFoldersDialogFragment = (HiddenFoldersDialogFragment) this.f$0;
                // The fragment's HiddenFoldersState, read from viewModelLazy, and a
                // HiddenFoldersControllerBuilder for the same fragment are both passed to
                // buildViewModelController.
                return ControllerHelpers.buildViewModelController(hiddenFoldersDialogFragment, (HiddenFoldersState) hiddenFoldersDialogFragment.viewModelLazy.getValue(), new HiddenFoldersControllerBuilder(hiddenFoldersDialogFragment));
        }
    }
}
