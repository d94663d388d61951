/*
 * Writes a PlayingQueue to storage. Every queue entry becomes a row marked true with its position,
 * and every extra entry, if the queue has any, becomes a row marked false with its own position.
 * All rows go to the dao in one replaceOriginalItems call, and then the order flag preference is
 * set from isShuffled. PlayingQueueRepositoryImpl.saveQueue runs it on the IO dispatcher, and
 * GetQueueCoroutine reads the rows and the flag back.
 */
package alralio;

import app.data.entity.PlayingQueueItemEntity;
import app.queue.PlayingQueue;
import app.queue.QueueEntry;

import com.dranovel.nomadmusix.playingqueue.PlayingQueuePref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dranovel.nomadmusix.playingqueue.PlayingQueueRepositoryImpl$saveQueue$2", f = "PlayingQueueRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveQueueCoroutine extends SuspendLambda implements Function2 {
    public final PlayingQueue queue;
    public final PlayingQueueRepositoryImpl repository;

    public SaveQueueCoroutine(PlayingQueue queue, PlayingQueueRepositoryImpl repository, Continuation<? super SaveQueueCoroutine> completion) {
        super(2, (Continuation<Object>) completion);
        this.queue = queue;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SaveQueueCoroutine(queue, repository, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        ((SaveQueueCoroutine) create((Continuation) p2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        // invoke ignores what invokeSuspend returns and reports TRUE; invokeSuspend itself only
        // returns TRUE or throws.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        Iterable<QueueEntry> entries = queue.getEntries();
        int entriesCount = CollectionsKt.collectionSizeOrDefault(entries, 10);
        ArrayList entriesList = new ArrayList(entriesCount);
        int index = 0;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            // The next index is taken first; a negative current index means the counter wrapped
            // past Integer.MAX_VALUE, which throwIndexOverflow reports instead of storing a
            // negative position.
            int currentIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            QueueEntry entry = (QueueEntry) iterator.next();
            // A null entry fails here before the dao is touched, so nothing from this call is
            // written.
            Intrinsics.checkNotNullParameter(entry, "model");
            // Example: entries a, b, c give rows (true, a.id, 0), (true, b.id, 1), (true, c.id,
            // 2).
            entriesList.add(new PlayingQueueItemEntity(
                    true,
                    entry.id,
                    index,
                    entry.track.getId()));
            index = currentIndex;
        }

        List extraEntries = queue.getExtraEntries();
        Object extraItems;
        // Extra positions restart at 0: extras c, a, b add (false, c.id, 0), (false, a.id, 1),
        // (false, b.id, 2). A null list adds no rows, but the flag is still written below.
        if (extraEntries != null) {
            Iterable extraList = (Iterable) extraEntries;
            ArrayList extraEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(extraList, 10));
            extraItems = extraEntities;
            int extraIndex = 0;
            Iterator extraIterator = extraList.iterator();
            while (extraIterator.hasNext()) {
                int currentIndex = extraIndex + 1;
                if (extraIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                QueueEntry entry = (QueueEntry) extraIterator.next();
                Intrinsics.checkNotNullParameter(entry, "model");
                extraEntities.add(
                        new PlayingQueueItemEntity(false, entry.id, extraIndex, entry.track.getId()));
                extraIndex = currentIndex;
            }
        } else {
            extraItems = EmptyList.INSTANCE;
        }

        // Entry rows come first, then extra rows; the flag is written only after this call, so if
        // replaceOriginalItems throws, the preference keeps its previous value.
        repository.dao.replaceOriginalItems((ArrayList) CollectionsKt.plus(entriesList, (Iterable) extraItems));
        repository.pref.originalOrderFlag.setValue(repository.pref,
                PlayingQueuePref.delegatedProperties[1],
                queue.isShuffled());
        return Boolean.TRUE;
    }
}
