/*
 * Runs after each Epoxy model build of the queue list. It subscribes the fragment to its view
 * model through a FragmentAction built with argument 2 and the fragment.
 */
package playingqueue;

import app.cast.FragmentAction;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.OnModelBuildFinishedListener;
import com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.ViewModelSubscriptions;

public final class QueueClickCallback implements OnModelBuildFinishedListener {
    public final PlayingQueueDialogFragment fragment;

    public QueueClickCallback(PlayingQueueDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onModelBuildFinished(DiffResult it) {
        PlayingQueueDialogFragment.Companion companion = PlayingQueueDialogFragment.companion;
        // The diff result is only null-checked; its contents are not used.
        Intrinsics.checkNotNullParameter(it, "it");
        PlayingQueueDialogFragment fragment = this.fragment;
        ViewModelSubscriptions.subscribe(fragment.getViewModel(), new FragmentAction(2, fragment));
    }
}
