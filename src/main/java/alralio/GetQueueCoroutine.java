/*
 * Loads the stored playing queue in one pass with no suspension point. It reads the original rows
 * from the repository's dao, turns each into a QueueEntry and indexes them by id. It then resolves
 * the extra rows against that index and returns a PlayingQueue.
 * PlayingQueueRepositoryImpl.getQueue runs it through withContext on the IO dispatcher; create
 * builds a fresh copy bound to the same repository, and invoke runs that copy at once.
 */
package alralio;

import app.data.entity.PlayingQueueItemEntity;
import app.data.entity.PlayingQueueItemWithTrackEntity;
import app.queue.PlayingQueue;
import app.queue.QueueEntry;

import com.dranovel.nomadmusix.playingqueue.PlayingQueuePref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that loads the stored playing queue.
 */

@DebugMetadata(c = "com.dranovel.nomadmusix.playingqueue.PlayingQueueRepositoryImpl$getQueue$2", f = "PlayingQueueRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class GetQueueCoroutine extends SuspendLambda implements Function2 {
    
    public final PlayingQueueRepositoryImpl repository;

    public GetQueueCoroutine(PlayingQueueRepositoryImpl repository, Continuation<? super GetQueueCoroutine> completion) {
        super(2, (Continuation<Object>) completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new GetQueueCoroutine(repository, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        return ((GetQueueCoroutine) create((Continuation) p2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // Rows whose toMediaItem returns null are dropped, so allItems can be shorter than the
        // stored row list, and the extras check below compares against this shorter count.
        Iterable items = repository.dao.getOriginalItems();
        ArrayList allItems = new ArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            QueueEntry mediaItem = ((PlayingQueueItemWithTrackEntity) iterator.next()).toMediaItem();
            if (mediaItem != null) {
                allItems.add(mediaItem);
            }
        }

        // Capacity comes from the entry count and is raised to at least 16, so an empty queue
        // still gets a 16-slot map; when two entries share an id, the later one replaces the
        // earlier.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allItems, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        Iterator iterator2 = allItems.iterator();
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            long j = ((QueueEntry) next).id;
            linkedHashMap.put(new Long(j), next);
        }

        Iterable extraItems = repository.dao.getExtraItems();
        ArrayList arrayList2 = new ArrayList();
        Iterator iterator3 = extraItems.iterator();
        while (iterator3.hasNext()) {
            // Each extra row is resolved by its itemId through the map; rows with no matching
            // entry are skipped, and two rows with the same itemId yield the same entry twice.
            QueueEntry queueEntry = (QueueEntry) linkedHashMap.get(new Long(((PlayingQueueItemEntity) iterator3.next()).itemId));
            if (queueEntry != null) {
                arrayList2.add(queueEntry);
            }
        }

        // Extras are kept only when the stored flag is true and the resolved extra count equals
        // the entry count: 5 entries with 4 resolved extras give null, so a partial extra order is
        // never returned.
        ArrayList extraEntries = !((Boolean) repository.pref.originalOrderFlag.getValue(repository.pref, PlayingQueuePref.delegatedProperties[1])).booleanValue() ||
                allItems.size() != arrayList2.size() ?
                null :
                arrayList2;
        return new PlayingQueue(allItems, extraEntries);
    }
}
