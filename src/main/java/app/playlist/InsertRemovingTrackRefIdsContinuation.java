/*
 * Coroutine body that turns a set of track reference ids into
 * RecentlyAddedPlaylistRemovedItemEntity rows and inserts them all through the repository's DAO in
 * one insertAll call. invoke creates a fresh copy sharing the same set and repository, then runs
 * invokeSuspend with Unit. Any Throwable from building or inserting is logged and swallowed, and
 * Unit is returned in place of the DAO's result.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.Set;

import app.collections.CollectionUtils;
import app.data.entity.RecentlyAddedPlaylistRemovedItemEntity;
import app.logging.LogRoot;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Inserts a list of removed track ref IDs to the database asynchronously.
 */
@DebugMetadata(c = "com.dranovel.nomadmusix.playlist.RecentlyAddedPlaylistRepository$insertRemovingTrackRefIds$2", f = "RecentlyAddedPlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class InsertRemovingTrackRefIdsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentlyAddedPlaylistRepository repository;
    // create passes this same set reference to the copy, so the body reads the set as it is when
    // it runs.
    public final Set<Long> removedTrackIds;

    /**
     * Initializes a new instance of the <see cref="InsertRemovingTrackRefIdsContinuation"/> class.
     */
    public InsertRemovingTrackRefIdsContinuation(Set<Long> set, RecentlyAddedPlaylistRepository repository, Continuation<? super InsertRemovingTrackRefIdsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.removedTrackIds = set;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InsertRemovingTrackRefIdsContinuation(this.removedTrackIds, this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((InsertRemovingTrackRefIdsContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object kind = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);

        Object result;
        // The try covers building the entities too, so a failure there means insertAll is never
        // called.
        try {
            Iterable<Long> trackRefIds = this.removedTrackIds;
            ArrayList<RecentlyAddedPlaylistRemovedItemEntity> entities = new ArrayList<>(CollectionUtils.sizeOrDefault(trackRefIds));
            // Each id is unboxed to a long; a null element throws NullPointerException, which the
            // catch then logs.
            for (Number number : trackRefIds) {
                long trackRefId = number.longValue();
                entities.add(new RecentlyAddedPlaylistRemovedItemEntity(trackRefId));
            }
            // On success, whatever insertAll returns becomes the coroutine result.
            result = this.repository.dao.insertAll(entities);

        } catch (Throwable error) {
            LogRoot.tree.log(error, "Failed to insert removedTrackRefIds");
            result = Unit.INSTANCE;
        }

        return result;
    }
}
