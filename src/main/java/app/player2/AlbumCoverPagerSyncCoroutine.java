/*
 * Keeps the player's album cover pager in step with the queue. Each call receives a track list and
 * rebuilds the PlayerFragment's adapter when that list is a different object, then moves the pager
 * to the position of the current queue entry. invoke starts a fresh instance for each emission: it
 * stores the list and ignores its second argument. invokeSuspend then runs straight through
 * without suspending. The position comes from the view model's state store, not from the emitted
 * list, and the pager is moved only while the fragment's binding exists.
 */
package app.player2;

import androidx.fragment.app.FragmentActivity;
import app.queue.QueueEntry;
import app.thumbnail.ThumbnailRequestFactory;
import app.ui.binding.PlayerScreenBinding;
import com.dranovel.nomadmusix.ui.player.PlayerFragment;
import com.dranovel.nomadmusix.ui.player.albumcover.AlbumCoverViewPager;
import java.util.List;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.player.pager.AlbumCoverPagerAdapter;
import ui.player.pager.ViewPagerPool;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.player.PlayerFragment$setupAlbumCoverContainer$6", f = "PlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class AlbumCoverPagerSyncCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final PlayerFragment fragment;
    public List list;

    public AlbumCoverPagerSyncCoroutine(PlayerFragment playerFragment, Continuation<? super AlbumCoverPagerSyncCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.fragment = playerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Continuation continuation = (Continuation) obj3;
        AlbumCoverPagerSyncCoroutine syncTrackListIndexCoroutine = new AlbumCoverPagerSyncCoroutine(this.fragment, continuation);
        syncTrackListIndexCoroutine.list = list;
        return syncTrackListIndexCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        QueueEntry queueEntry;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.list;
        PlayerFragment playerFragment = this.fragment;
        AlbumCoverPagerAdapter albumCoverPagerAdapter = playerFragment.albumCoverAdapter;
        boolean z = false;
        // This compares by identity, so a new list with equal contents still rebuilds the adapter.
        // When there is no adapter yet, any non-null list builds one.
        if ((albumCoverPagerAdapter != null ? albumCoverPagerAdapter.tracks : null) != list) {
            FragmentActivity requireActivity = playerFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            ViewPagerPool viewPagerPool = playerFragment.albumCoverViewPool;
            if (viewPagerPool == null) {
                // albumCoverViewPool must be assigned before the first list that needs a new
                // adapter arrives, or this throws.
                Intrinsics.throwUninitializedPropertyAccessException("albumCoverViewPool");
                throw null;
            }
            AlbumCoverPagerAdapter albumCoverPagerAdapter2 = new AlbumCoverPagerAdapter(requireActivity, viewPagerPool, (ThumbnailRequestFactory) ((Lazy) playerFragment.thumbnailFactoryLazy).getValue(), playerFragment.coverClickListener, list);
            playerFragment.albumCoverAdapter = albumCoverPagerAdapter2;
            PlayerScreenBinding playerScreenBinding = (PlayerScreenBinding) playerFragment.binding;
            // With no binding, the new adapter is kept on the fragment but not attached to a
            // pager; z is still set to true.
            if (playerScreenBinding != null) {
                playerScreenBinding.albumCoverPager.setAdapter(albumCoverPagerAdapter2);
            }
            z = true;
        }
        viewmodel.PlayerViewModelRef viewModelRef = playerFragment.getViewModel();
        Intrinsics.checkNotNullParameter(viewModelRef, "repository1");
        // Mavericks' own store, which holds a state before any collector is handed it (the ref's
        // config.stateStore copy is set on its own collector's turn, which may come after this one).
        com.dranovel.nomadmusix.musicplayer.PlayerState musicPlayerState = ((PlayerState) viewModelRef.getConfig().getStateStore().getState()).musicPlayerState;
        // With queue [a, b, c] and b current, this gives 1; with no current entry, it gives -1.
        int indexOf = (queueEntry = musicPlayerState.currentEntry) == null ? -1 : musicPlayerState.queue.indexOf(queueEntry);
        PlayerScreenBinding playerScreenBinding2 = (PlayerScreenBinding) playerFragment.binding;
        if (playerScreenBinding2 != null) {
            AlbumCoverViewPager albumCoverViewPager = playerScreenBinding2.albumCoverPager;
            // With an unchanged adapter, the pager moves only when its item differs from the
            // index, and the second argument is then true. After a new adapter has been set, the
            // pager always repositions.
            if (albumCoverViewPager.getCurrentItem() != indexOf || z) {
                // Jump without animation when a new adapter was just set
                boolean z2 = !z;
                // ignoreScroll is true only for the duration of the setCurrentItemInternal call
                // and is cleared right after it.
                albumCoverViewPager.ignoreScroll = true;
                albumCoverViewPager.setCurrentItemInternal(indexOf, z2);
                albumCoverViewPager.ignoreScroll = false;
            }
        }
        return Unit.INSTANCE;
    }
}
