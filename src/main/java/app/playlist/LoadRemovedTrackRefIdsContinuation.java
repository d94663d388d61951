/*
 * Coroutine body that reloads the set of excluded track ids for the recently added playlist. It
 * reads every stored row through the repository's DAO, converts the result to a set and assigns it
 * to the repository's excludedIds field, so the repository changes as a side effect rather than
 * through the return value. invoke builds a fresh copy and runs it with Unit.
 */
package app.playlist;

import app.collections.CollectionConversions;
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
 * A background task that defines a coroutine continuation for loading the removed track reference IDs from the repository.
 *
 */
@DebugMetadata(c = "com.dranovel.nomadmusix.playlist.RecentlyAddedPlaylistRepository$loadRemovedTrackRefIds$2", f = "RecentlyAddedPlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class LoadRemovedTrackRefIdsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecentlyAddedPlaylistRepository repository;

    public LoadRemovedTrackRefIdsContinuation(RecentlyAddedPlaylistRepository recentlyAddedPlaylistRepository, Continuation<? super LoadRemovedTrackRefIdsContinuation> completion) {
        super(2, (Continuation) completion);

        this.repository = recentlyAddedPlaylistRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadRemovedTrackRefIdsContinuation(repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LoadRemovedTrackRefIdsContinuation) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons Returns = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        try {
            // The assignment happens only after both calls succeed, so on any failure excludedIds
            // keeps its previous value.
            repository.excludedIds = CollectionConversions.toSet(repository.dao.getAll());

        } catch (Throwable error) {
            LogRoot.tree.log(error, "Failed to load removedTrackRefIds");
        }
        // Unit is returned whether or not the load succeeded, so the result cannot tell failure
        // from success.
        return Unit.INSTANCE;
    }
}
