/*
 * Runs one of several unrelated deferred actions, chosen by the kind code given at construction,
 * against a target whose type must match that code. Kind 0 opens the purchase flow from a genre
 * fragment. Kind 1 returns a genre state's sorted genres and kind 2 builds a cache file path. Kind
 * 3 stops playback and empties the queue before closing a dialog. Any other kind hashes a key.
 * Every throwable, checked ones included, leaves through sneakyThrow unchanged.
 */
package app.genre.ui;

import app.ui.genres.GenresState;

import app.mediadatabase.GenreItem;

import app.media.server.AesKeyHolder;

import app.playback.PlaybackController;

import app.queue.PlayingQueue;
import app.playingqueue.PlayingQueues;

import app.melrebex.MelreBexRestorer;

import com.dranovel.nomadmusix.ui.genre.GenreFragment;
import com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyTask implements Function0 {
    /**
     * Chooses the branch in invoke, and target is cast to match it. A kind paired with the wrong
     * target type fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LazyTask(int component1, Object component2) {
        this.kind = component1;
        this.target = component2;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    GenreFragment settingsFragment = (GenreFragment) this.target;
                    settingsFragment.purchaseOpenerLazy.getValue().openPurchase(settingsFragment.requireActivity(), "genre", true);
                    return Unit.INSTANCE;
                case 1:
                    List<GenreItem> list = ((GenresState) this.target).sortedGenresResult.invoke();
                    // A null result from the sorted-genres function becomes an empty list, so this
                    // branch never returns null.
                    return list == null ? EmptyList.INSTANCE : list;
                case 2:
                    return new File(((MelreBexRestorer) this.target).application.getCacheDir(), "restore_playlists");
                case 3:
                    PlayingQueueDialogFragment instance = (PlayingQueueDialogFragment) this.target;
                    PlaybackController playbackController = instance.mainViewModelLazy.getValue().playbackBridge;
                    // Playback is stopped before the empty queue is set, and the dialog is
                    // dismissed only after both steps have run.
                    playbackController.stop();
                    playbackController.setQueue((PlayingQueue) PlayingQueues.emptyQueue.getValue());
                    instance.dismissSafely();
                    return Unit.INSTANCE;
                default:
                    // Returns the 16-byte MD5 digest of the key's UTF-8 bytes.
                    // MessageDigest.getInstance declares a checked NoSuchAlgorithmException, which
                    // the catch below rethrows as is.
                    MessageDigest instance2 = MessageDigest.getInstance("MD5");
                    byte[] bytes = ((AesKeyHolder) this.target).key.getBytes(StandardCharsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    return instance2.digest(bytes);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from MessageDigest) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
