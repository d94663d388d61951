/*
 * Holds the album search body that SearchLocalAlbumsUseCase.invoke runs on the default dispatcher.
 * invoke builds a fresh instance bound to the given continuation through create, then runs
 * invokeSuspend. That step reads the repository's current album result once, keeps albums whose
 * relevance to the query is above zero, ranks them with AlbumComparator and returns at most 150.
 * Nothing in the body suspends, so the list is returned directly.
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
import app.mediadatabase.Album;
import app.mediadatabase.AlbumRelevance;
import app.result.Result;
import app.time.Clock;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@DebugMetadata(c= "com.dranovel.nomadmusix.mediadatabase.usecases.SearchLocalAlbumsUseCase$invoke$2", f= "SearchLocalAlbumsUseCase.kt", l= {}, m= "invokeSuspend")
public final class SearchLocalAlbumsInvoke extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends Album>>, Object> {
    public final String query;
    public final SearchLocalAlbumsUseCase useCase;

    public SearchLocalAlbumsInvoke(SearchLocalAlbumsUseCase searchLocalAlbumsUseCase, String str, Continuation<? super SearchLocalAlbumsInvoke> continuation) {
        super(2, continuation);
        this.useCase = searchLocalAlbumsUseCase;
        this.query = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SearchLocalAlbumsInvoke(this.useCase, this.query, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends Album>> continuation) {
        return ((SearchLocalAlbumsInvoke) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHolder.throwOnFailure(result);
        List<Album> list = (List) ((Result) FlowKt.toStateFlow(this.useCase.repository.albums).flow.getValue()).getData();
        // When the current result carries no list, EmptyResult.INSTANCE is returned and no scoring
        // happens.
        if (list == null) {
            return EmptyResult.INSTANCE;
        }
        // One timestamp is taken per search, so every album is scored against the same instant.
        AlbumRelevance albumRelevance = new AlbumRelevance(this.query, Clock.now().millis);
        List items = list;
        ArrayList matches = new ArrayList();
        for (Object item : items) {
            // Only strictly positive scores pass; a score of 0, a negative score or NaN drops the
            // album.
            if (albumRelevance.getScore((Album) item) > 0.0f) {
                matches.add(item);
            }
        }
        // Sorting runs before the cut, so the 150 kept are the best-ranked matches.
        return CollectionUtils.take(CollectionUtils.sortedWith(matches, new AlbumComparator(albumRelevance)), 150);
    }

    // Orders albums by descending relevance score
    public static final class AlbumComparator<T> implements Comparator {
        public final AlbumRelevance relevance;

        public AlbumComparator(AlbumRelevance albumRelevance) {
            this.relevance = albumRelevance;
        }
        @Override // java.util.Comparator
        public final int compare(Object first, Object second) {
            // The arguments are passed second-first, which reverses ScoreComparator's order. For
            // example, if that order is ascending, an album scoring 0.9 sorts before one scoring
            // 0.4. Each comparison recomputes both scores.
            return ScoreComparator.compare(this.relevance.getScore((Album) second), this.relevance.getScore((Album) first));
        }
    }
}
