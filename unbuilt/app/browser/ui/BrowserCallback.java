/*
 * Single-method callback whose behaviour is chosen by kind at construction: kind 0 handles a
 * browser view, and every other kind handles a playlist state after a drag. For a browser view it
 * posts a FavoriteRepositoryImpl task onto the view's message queue. For a playlist it renumbers
 * the dragged items, saves them in the background and puts them into view model state.
 */
package app.browser.ui;

import kotlin.collections.CollectionsKt;
import collections.IterableUtils;
import app.collections2.Intrinsics;
import app.mediadatabase.Track;
import app.playlist.PlaylistItem;

import app.time.Clock;

import android.view.View;

import com.dranovel.nomadmusix.ui.browser.BrowserFragment;
import com.dranovel.nomadmusix.ui.playlist.PlaylistViewModel;

import builders.LaunchKt;

import kotlin.jvm.functions.Function1;

import playlist.FinishDragCoroutine;
import playlist.PlaylistState;
import playlist.SetItemsUpdate;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class BrowserCallback implements Function1 {

    /**
     * Picks the branch in invoke; 0 selects the view branch and every other value selects the
     * playlist branch.
     */
    public final int kind;
    /**
     * A BrowserFragment when kind is 0, otherwise a PlaylistViewModel; a mismatch fails the cast
     * in invoke.
     */
    public final Object arg;

    public BrowserCallback(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                View it2 = (View) p1;
                BrowserFragment fragment = (BrowserFragment) this.arg;
                BrowserFragment.Companion companion = BrowserFragment.Companion;
                Intrinsics.checkNotNullParameter(it2, "v");
                // Posting defers the task until after the current message, so it runs on the
                // view's thread once pending layout work is done.
                it2.post(new FavoriteRepositoryImpl(fragment));
                return Unit.INSTANCE;
            default:
                PlaylistState it = (PlaylistState) p1;
                PlaylistViewModel viewModel = (PlaylistViewModel) this.arg;
                PlaylistViewModel.Companion viewModelCompanion = PlaylistViewModel.Companion;
                Intrinsics.checkNotNullParameter(it, "state");
                List<PlaylistItem> list = it.itemsBeforeDrag;
                // A null itemsBeforeDrag means no drag is in progress, so nothing is saved or
                // changed.
                if (list != null) {
                    Iterable<PlaylistItem> items = (Iterable) it.items;
                    ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(items));
                    int i = 0;
                    for (Object n : items) {
                        int i2 = i + 1;
                        // The counter can only go negative if it wraps past Integer.MAX_VALUE,
                        // which is reported as an index overflow.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        PlaylistItem item = (PlaylistItem) n;
                        long j2 = item.id;
                        String playlistId = item.playlistId;
                        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
                        Track track = item.track;
                        Intrinsics.checkNotNullParameter(track, "track");
                        Clock createdAt = item.createdAt;
                        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
                        // copy of the item with its new position
                        arrayList.add(new PlaylistItem(j2, playlistId, i, track, item.totalPlayCount, createdAt));
                        i = i2;
                    }

                    // Passes the pre-drag list together with the renumbered one to
                    // FinishDragCoroutine in the view model's scope. The two nulls with flag 3
                    // leave the context and start mode at their defaults.
                    LaunchKt.launch(viewModel.viewModelScope, null, null, new FinishDragCoroutine(viewModel, list, arrayList, null), 3);
                    viewModel.setState(new SetItemsUpdate(arrayList, viewModel));
                }
                return Unit.INSTANCE;
        }
    }
}
