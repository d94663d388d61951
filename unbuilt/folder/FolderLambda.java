/*
 * Two callbacks picked by kind. Kind 0 takes a FolderState and returns a section label for a track
 * near the top of the folder list, or null when no track model is found there. Any other kind
 * takes a MusicPlayerBinder and hands the PlayingQueue held in source to its player. source must
 * be a FolderFragment for kind 0 and a PlayingQueue otherwise.
 */
package folder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdState;
import app.collections2.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.mediadatabase.TrackItem;
import app.mediadatabase.LocalTrackLabels;
import viewmodel.PlayerViewModelRef;
import app.queue.PlayingQueue;
import app.themed.view.EpoxyControllerHelper;
import app.ui.binding.FragmentFolderBinding;
import app.ui.listitems.TrackItemModel_;
import app.viewbinding.Binding;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.dranovel.nomadmusix.musicplayer.MusicPlayerBinder;
import com.dranovel.nomadmusix.ui.folder.FolderFragment;
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController;

public final class FolderLambda implements Function1 {
    public final int kind;
    public final Object source;

    public FolderLambda(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FolderState state = (FolderState) obj;
                FolderFragment.Companion companion = FolderFragment.Companion;
                Intrinsics.checkNotNullParameter(state, "state");
                PlayerViewModelRef repository = ((FolderFragment) this.source).getRepository();
                Intrinsics.checkNotNullParameter(repository, "repository1");
                AdState adState = (AdState) repository.stateStore.stateFlow.value;
                FolderFragment.Companion companion2 = FolderFragment.Companion;
                Intrinsics.checkNotNullParameter(adState, "state");
                Binding binding = ((FolderFragment) this.source).binding;
                Intrinsics.checkNotNull(binding);
                RecyclerView.LayoutManager layoutManager = ((FragmentFolderBinding) binding).recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                // Without a LinearLayoutManager the position is -1, and any negative position
                // returns null.
                int firstPosition = linearLayoutManager != null ? linearLayoutManager.S0() : -1;
                if (firstPosition < 0) {
                    return null;
                }
                // When the size reached through getAdapter().j.f is below 2, no label is produced.
                if (((MvRxEpoxyController) ((FolderFragment) this.source).epoxyController.getValue()).getAdapter().j.f.size() < 2) {
                    return null;
                }
                // Position 0 holds the controls header that FolderControllerBuilder adds first, so
                // it is lifted to 1: a first position of 0 labels model 1, while 7 labels model 7.
                int max = Math.max(1, firstPosition);
                EpoxyControllerAdapter adapter = ((MvRxEpoxyController) ((FolderFragment) this.source).epoxyController.getValue()).getAdapter();
                Intrinsics.checkNotNullExpressionValue(adapter, "getAdapter(...)");
                EpoxyModel model = EpoxyControllerHelper.getModelAt(adapter, max);
                // Any model that is not a TrackItemModel_, or one without a track, yields null.
                TrackItemModel_ trackItemModel = model instanceof TrackItemModel_ ? (TrackItemModel_) model : null;
                TrackItem localTrack = trackItemModel != null ? trackItemModel.track : null;
                if (localTrack == null) {
                    return null;
                }
                Context requireContext = ((FolderFragment) this.source).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The label depends on the sort criterion, so the same track can get another label
                // under a different sort order.
                return LocalTrackLabels.sectionLabel(requireContext, localTrack, state.sortOrder.criterion);
            default:
                MusicPlayerBinder track = (MusicPlayerBinder) obj;
                Intrinsics.checkNotNullParameter(track, "it");
                PlayingQueue queue = (PlayingQueue) this.source;
                Intrinsics.checkNotNullParameter(queue, "queue");
                // Enqueues the whole queue on the binder's player and returns Unit.
                track.player.enqueueQueue(queue);
                return Unit.INSTANCE;
        }
    }
}
