/*
 * Coroutine body that collects the name of every playlist row returned by the playlist DAO, in the
 * order the DAO's result iterates. invoke creates a fresh copy sharing the same repository and
 * runs invokeSuspend with Unit, which rethrows a failed result before querying. The result is a
 * new ArrayList of names, empty when there are no playlists.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.Iterator;

import app.collections.CollectionUtils;
import app.data.entity.PlaylistEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dranovel.nomadmusix.playlist.UserPlaylistRepository$getPlaylistNames$2", f = "UserPlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class GetPlaylistNamesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Its dao field is read directly to run the query.
    public final UserPlaylistRepository repository;

    public GetPlaylistNamesContinuation(UserPlaylistRepository userPlaylistRepository, Continuation<? super GetPlaylistNamesContinuation> completion) {
        super(2, (Continuation) completion);
        this.repository = userPlaylistRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GetPlaylistNamesContinuation(repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((GetPlaylistNamesContinuation) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        Iterable playlists = repository.dao.getAllPlaylists();

        // The list is presized with CollectionUtils.sizeOrDefault on the query result.
        ArrayList output = new ArrayList<>(CollectionUtils.sizeOrDefault(playlists));
        Iterator iter = playlists.iterator();

        // The loop ends only by returning once the iterator is exhausted; each element is cast to
        // PlaylistEntity, so any other element type throws ClassCastException.
        while (true) {
            if (iter.hasNext()) {
                output.add(((PlaylistEntity) (iter.next())).getName());
            }
            else {
                return output;
            }
        }
    }
}
