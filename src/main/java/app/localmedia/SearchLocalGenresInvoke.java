/*
 * Holds the genre search body that SearchLocalGenresUseCase.invoke runs on the default dispatcher.
 * invoke binds a new instance to the continuation through create and runs invokeSuspend. That step
 * reads the repository's current genre result once, keeps genres whose relevance to the query is
 * above zero, ranks them with GenreComparator and returns at most 150. No suspension point exists,
 * so the list is returned directly.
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
import app.mediadatabase.GenreItem;
import app.mediadatabase.GenreRelevance;
import app.result.Result;
import app.time.Clock;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@DebugMetadata(c= "com.dranovel.nomadmusix.mediadatabase.usecases.SearchLocalGenresUseCase$invoke$2", f= "SearchLocalGenresUseCase.kt", l= {}, m= "invokeSuspend")
public final class SearchLocalGenresInvoke extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends GenreItem>>, Object> {
    public final String query;
    public final SearchLocalGenresUseCase useCase;

    public SearchLocalGenresInvoke(SearchLocalGenresUseCase searchLocalGenresUseCase, String str, Continuation<? super SearchLocalGenresInvoke> continuation) {
        super(2, continuation);
        this.useCase = searchLocalGenresUseCase;
        this.query = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SearchLocalGenresInvoke(this.useCase, this.query, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends GenreItem>> continuation) {
        return ((SearchLocalGenresInvoke) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHolder.throwOnFailure(result);
        List<GenreItem> list = (List) ((Result) FlowKt.toStateFlow(this.useCase.repository.genres).flow.getValue()).getData();
        // If the current result carries no list, EmptyResult.INSTANCE is returned without scoring
        // anything.
        if (list == null) {
            return EmptyResult.INSTANCE;
        }
        // A single timestamp is taken per search, so every genre is scored against the same
        // instant.
        GenreRelevance genreRelevance = new GenreRelevance(this.query, Clock.now().millis);
        List items = list;
        ArrayList matches = new ArrayList();
        for (Object item : items) {
            // Only strictly positive scores pass; a score of zero, a negative score or NaN drops
            // the genre.
            if (genreRelevance.getScore((GenreItem) item) > 0.0f) {
                matches.add(item);
            }
        }
        // Ranking precedes the cut, so the 150 genres kept are the best-scoring matches.
        return CollectionUtils.take(CollectionUtils.sortedWith(matches, new GenreComparator(genreRelevance)), 150);
    }

    // Orders genres by descending relevance score
    public static final class GenreComparator<T> implements Comparator {
        public final GenreRelevance relevance;

        public GenreComparator(GenreRelevance genreRelevance) {
            this.relevance = genreRelevance;
        }
        @Override // java.util.Comparator
        public final int compare(Object first, Object second) {
            // Swapping the arguments reverses ScoreComparator's order. For example, if that order
            // is ascending, a genre scoring 0.6 comes before one scoring 0.1. Each call recomputes
            // both scores.
            return ScoreComparator.compare(this.relevance.getScore((GenreItem) second), this.relevance.getScore((GenreItem) first));
        }
    }
}
