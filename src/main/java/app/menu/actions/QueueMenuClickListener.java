/*
 * Holds three click actions keyed by caseId: adding the track menu's track to the playing queue,
 * running an ActionRowView's own onClick callback, and playing everything from a playlist menu.
 * The queue action asks the view model for its current state and hands it to QueueStateCallback,
 * which starts the work and carries a DialogResultCallback for the result.
 */
package app.menu.actions;

import app.ui.listitems.ActionRowView;

import android.view.View;

import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuViewModel;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogViewModel;

import analytics.Screens;
import app.playback.TrackListRepository;
import app.playlistmenu.PlaylistMenuCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class QueueMenuClickListener implements View.OnClickListener {

    // Selects which of the bundled click actions this instance runs.
    public final int caseId;
    /**
     * Runtime type by caseId: 0 TrackMenuDialogFragment, 1 ActionRowView, and otherwise
     * PlaylistMenuDialogFragment.
     */
    public final Object captured;

    public QueueMenuClickListener(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final void onClick(View view) {
        Object captured = this.captured;
        switch (caseId) {
            case 0: {
                TrackMenuDialogFragment.Companion companion = TrackMenuDialogFragment.Companion;
                Screens.TrackMenuScreen.instance.event("addToPlayingQueue").log();

                TrackMenuDialogFragment fragment = (TrackMenuDialogFragment) captured;
                TrackMenuDialogViewModel viewModel = fragment.getViewModel();
                // The callback is built with this fragment and id 0, so the result of the queue
                // update is tied to the dialog that started it.
                DialogResultCallback queueCallback = new DialogResultCallback(fragment, 0);
                viewModel.withCurrentState(new QueueStateCallback(viewModel, queueCallback));
                return;
            }
            case 1: {
                Function0<Unit> function0 = ((ActionRowView) captured).onClick;
                // A row with no callback set ignores the click.
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
            default: {
                PlaylistMenuDialogFragment.Companion companion2 = PlaylistMenuDialogFragment.Companion;
                Screens.PlaylistMenuScreen.instance.event("playAll").log();
                PlaylistMenuDialogFragment fragment = (PlaylistMenuDialogFragment) captured;
                ((PlaylistMenuViewModel) fragment.viewModelLazy.getValue())
                        .onMenuAction(TrackListRepository.PlayAll, new PlaylistMenuCallback(2, fragment));
                return;
            }
        }
    }
}
