/*
 * Coroutine body that deletes stored removed-track entries older than now minus 28 days, through
 * the repository DAO's deleteBefore. invoke builds a fresh copy sharing the repository and runs
 * invokeSuspend with Unit, which rethrows a failed result first. On success the DAO's Integer is
 * returned; on any Throwable the error is logged and Unit is returned instead, so the result type
 * differs between the two outcomes.
 */
package app.playlist;

import app.data.dao.PlaylistQueries;
import app.logging.LogRoot;
import app.time.TimePoint;
import app.timeunit.CalendarUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * This class prunes the removed track reference IDs from the repository.
 */
@DebugMetadata(c = "com.dranovel.nomadmusix.playlist.RecentlyAddedPlaylistRepository$pruneRemovedTrackRefIds$2", f = "RecentlyAddedPlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class PruneRemovedTrackRefIdsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentlyAddedPlaylistRepository repository;

    /**
     * Initializes a new instance of the <see cref="PruneRemovedTrackRefIdsContinuation"/> class.
     *
     * @param repository The recently added playlist repository.
     * @param completion The continuation to resume when done.
     */
    public PruneRemovedTrackRefIdsContinuation(RecentlyAddedPlaylistRepository repository, Continuation<? super PruneRemovedTrackRefIdsContinuation> completion) {
        super(2, (Continuation) completion);
        this.repository = repository;
    }

    @Override
    final public Continuation create(Object obj, Continuation completion) {
        // The copy keeps the same repository, so every run prunes the same DAO.
        RecentlyAddedPlaylistRepository playlistRepository = this.repository;
        //noinspection unchecked
        return new PruneRemovedTrackRefIdsContinuation(playlistRepository, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        //noinspection unchecked
        return ((PruneRemovedTrackRefIdsContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The try covers computing the cutoff as well as the delete, so a failure in either is
        // logged rather than thrown.
        try {
            // Entries removed more than 28 days ago are deleted.
            TimePoint cutoff = TimePoint.now().minus(28L, CalendarUnit.DAYS);
            PlaylistQueries playlistQueries = repository.dao;
            // checkNotNull throws NullPointerException if minus returned null, and the catch then
            // logs it like any other failure.
            Intrinsics.checkNotNull(cutoff);
            // The cutoff is taken once per run, so every entry is compared against the same
            // instant.
            Integer num = playlistQueries.deleteBefore(cutoff);
            return num;

        } catch (Throwable error) {
            LogRoot.tree.log(error, "Failed to prune removedTrackRefIds");

            return Unit.INSTANCE;
        }
    }
}
