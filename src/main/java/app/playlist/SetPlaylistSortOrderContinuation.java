/*
 * Coroutine body that stores an AlbumSortOrder for one playlist: the order is packed by encode()
 * and written with the playlist id parsed as a long. invoke creates a fresh copy, runs
 * invokeSuspend with Unit and discards its result, returning Boolean.TRUE itself.
 */
package app.playlist;

import app.mediadatabase.AlbumSortOrder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dranovel.nomadmusix.playlist.UserPlaylistRepository$setPlaylistSortOrder$2", f = "UserPlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class SetPlaylistSortOrderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String playlistId;
    public final UserPlaylistRepository repository;
    public final AlbumSortOrder sortOrder;

    public SetPlaylistSortOrderContinuation(String playlistId, UserPlaylistRepository repository, AlbumSortOrder sortOrder, Continuation<? super SetPlaylistSortOrderContinuation> completion) {
        super(2, (Continuation) completion);
        this.playlistId = playlistId;
        this.repository = repository;
        this.sortOrder = sortOrder;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SetPlaylistSortOrderContinuation(playlistId, repository, sortOrder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ((SetPlaylistSortOrderContinuation) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        // The value is constant; a failed write throws out of invokeSuspend instead of returning
        // false.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        // Long.parseLong throws NumberFormatException for a non-numeric id;
        // GetPlaylistSortOrderContinuation reads the stored value back as field id in the upper
        // bits and direction in the lowest bit.
        repository.dao.setSortOrder(sortOrder.encode(), Long.parseLong(playlistId));

        return Boolean.TRUE;
    }
}
