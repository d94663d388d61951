/*
 * Holds the folder search body that SearchLocalFoldersUseCase.invoke runs on the default
 * dispatcher. invoke makes an instance bound to the continuation through create and runs
 * invokeSuspend. That step reads the repository's current folder result once and drops folders
 * whose path is listed as hidden in the settings. It then scores the rest against the query, keeps
 * positive scores, ranks them with FolderComparator and returns at most 150. Nothing in the body
 * suspends.
 */
package app.localmedia;

import app.collections.CollectionUtils;
import app.collections.EmptyResult;
import app.comparison.ScoreComparator;
import app.core.ResultHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.DebugMetadata;
import app.coroutines.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.flow.FlowKt;
import kotlin.jvm.functions.Function2;
import app.mediadatabase.Folder;
import app.mediadatabase.FolderRelevance;
import app.result.Result;
import app.time.Clock;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

@DebugMetadata(c= "com.dranovel.nomadmusix.mediadatabase.usecases.SearchLocalFoldersUseCase$invoke$2", f= "SearchLocalFoldersUseCase.kt", l= {}, m= "invokeSuspend")
public final class SearchLocalFoldersInvoke extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends Folder>>, Object> {
    public final String query;
    public final SearchLocalFoldersUseCase useCase;

    public SearchLocalFoldersInvoke(SearchLocalFoldersUseCase searchLocalFoldersUseCase, String str, Continuation<? super SearchLocalFoldersInvoke> continuation) {
        super(2, continuation);
        this.useCase = searchLocalFoldersUseCase;
        this.query = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SearchLocalFoldersInvoke(this.useCase, this.query, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends Folder>> continuation) {
        return ((SearchLocalFoldersInvoke) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHolder.throwOnFailure(result);
        List<Folder> list = (List) ((Result) FlowKt.toStateFlow(this.useCase.repository.folders).flow.getValue()).getData();
        // When the current result holds no list, EmptyResult.INSTANCE is returned before the
        // hidden set is even read.
        if (list == null) {
            return EmptyResult.INSTANCE;
        }
        // The hidden set is read on every search, so a change to the setting applies to the next
        // search.
        Set<String> hiddenFolders = (Set) this.useCase.appSettings.getHiddenFolders().getValue();
        List items = list;
        ArrayList visibleFolders = new ArrayList();
        for (Object item : items) {
            // Matching is by exact path string, so a folder below a hidden path is kept unless its
            // own path is listed too.
            if (!hiddenFolders.contains(((Folder) item).path)) {
                visibleFolders.add(item);
            }
        }
        // One timestamp is taken per search, so every visible folder is scored against the same
        // instant.
        FolderRelevance folderRelevance = new FolderRelevance(this.query, Clock.now().millis);
        ArrayList matches = new ArrayList();
        for (Object item : visibleFolders) {
            // Only strictly positive scores pass; zero, negative or NaN scores drop the folder.
            if (folderRelevance.getScore((Folder) item) > 0.0f) {
                matches.add(item);
            }
        }
        // Sorting happens before the cut, so the 150 folders kept are the best-ranked visible
        // matches.
        return CollectionUtils.take(CollectionUtils.sortedWith(matches, new FolderComparator(folderRelevance)), 150);
    }

    // Orders folders by descending relevance score
    public static final class FolderComparator<T> implements Comparator {
        public final FolderRelevance relevance;

        public FolderComparator(FolderRelevance folderRelevance) {
            this.relevance = folderRelevance;
        }
        @Override // java.util.Comparator
        public final int compare(Object first, Object second) {
            // The arguments are given second-first, reversing ScoreComparator's order. For
            // example, if that order is ascending, a folder scoring 0.7 sorts ahead of one scoring
            // 0.2. Both scores are recomputed on every comparison.
            return ScoreComparator.compare(this.relevance.getScore((Folder) second), this.relevance.getScore((Folder) first));
        }
    }
}
