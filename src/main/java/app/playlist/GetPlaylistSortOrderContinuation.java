/*
 * Coroutine body that reads a playlist's stored sort code from the DAO and decodes it into an
 * AlbumSortOrder of field and direction. The playlist id string is parsed as a long for the query.
 * invoke creates a fresh copy with the same repository and id and runs invokeSuspend with Unit,
 * which rethrows a failed result first.
 */
package app.playlist;

import java.util.Iterator;
import java.util.List;

import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.SortDirection;
import app.mediadatabase.SortField;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dranovel.nomadmusix.playlist.UserPlaylistRepository$getPlaylistSortOrder$2", f = "UserPlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class GetPlaylistSortOrderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String playlistId;
    public final UserPlaylistRepository repository;

    // The playlist id comes last here, after the completion.
    public GetPlaylistSortOrderContinuation(UserPlaylistRepository repository, Continuation completion, String str) {
        super(2, completion);
        this.playlistId = str;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
         return new GetPlaylistSortOrderContinuation(repository, completion, playlistId);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((GetPlaylistSortOrderContinuation) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        Object match = null;

        // Long.parseLong throws NumberFormatException for a non-numeric playlistId, and nothing
        // here catches it.
        Number storedOrder = repository.dao.getSortOrder(Long.parseLong(playlistId));
        // With no stored value, match is still null and the method returns null instead of a
        // default order.
        if (storedOrder != null) {
            // The stored value keeps the field id in the upper bits and the direction in the lowest bit.
            int intValue = storedOrder.intValue();
            // For a stored 7, 7 >> 1 gives field id 3 and 7 & 1 gives 1, which selects Descending.
            int fieldId = intValue >> 1;
            int directionBit = intValue & 1;

            // Linear search of SortField.allValues for the first entry whose id equals fieldId;
            // running out of entries sets match to null.
            Iterator iterator = ((List) SortField.allValues.getValue()).iterator();

            while (true) {
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (((SortField) candidate).id == fieldId) {
                        match = candidate;
                        break;
                    }
                }
                else {
                    match = null;
                    break;
                }
            }

            SortField sortField = (SortField) match;
            // An unknown field id falls back to Title while keeping the decoded direction.
            if (sortField == null) {
                sortField = SortField.Title;
            }
            SortDirection direction;
            // Only a set low bit means Descending; 0 means Ascending.
            if (directionBit == 1) {
                direction = SortDirection.Descending;
            } else {
                direction = SortDirection.Ascending;
            }
            return new AlbumSortOrder(sortField, direction);
        } else
            return match;
    }
}
