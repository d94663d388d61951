/*
 * Holds the artist search body that SearchLocalArtistsUseCase.invoke runs on the default
 * dispatcher. invoke creates an instance tied to the continuation through create, then runs
 * invokeSuspend. That step reads the repository's current artist result once, keeps artists whose
 * relevance to the query is above zero, ranks them with ArtistComparator and returns at most 150.
 * The body has no suspension point, so it always returns the list itself.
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
import app.mediadatabase.Artist;
import app.mediadatabase.ArtistRelevance;
import app.result.Result;
import app.time.Clock;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@DebugMetadata(c= "com.dranovel.nomadmusix.mediadatabase.usecases.SearchLocalArtistsUseCase$invoke$2", f= "SearchLocalArtistsUseCase.kt", l= {}, m= "invokeSuspend")
public final class SearchLocalArtistsInvoke extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends Artist>>, Object> {
    public final String query;
    public final SearchLocalArtistsUseCase useCase;

    public SearchLocalArtistsInvoke(SearchLocalArtistsUseCase searchLocalArtistsUseCase, String str, Continuation<? super SearchLocalArtistsInvoke> continuation) {
        super(2, continuation);
        this.useCase = searchLocalArtistsUseCase;
        this.query = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SearchLocalArtistsInvoke(this.useCase, this.query, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends Artist>> continuation) {
        return ((SearchLocalArtistsInvoke) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHolder.throwOnFailure(result);
        List<Artist> list = (List) ((Result) FlowKt.toStateFlow(this.useCase.repository.artists).flow.getValue()).getData();
        // If the current result holds no list, EmptyResult.INSTANCE is returned and no artist is
        // scored.
        if (list == null) {
            return EmptyResult.INSTANCE;
        }
        // A single clock reading serves the whole search, so every artist is scored against the
        // same moment.
        ArtistRelevance artistRelevance = new ArtistRelevance(this.query, Clock.now().millis);
        List items = list;
        ArrayList matches = new ArrayList();
        for (Object item : items) {
            // Only scores strictly above zero pass; zero, negative and NaN scores all drop the
            // artist.
            if (artistRelevance.getScore((Artist) item) > 0.0f) {
                matches.add(item);
            }
        }
        // The sort comes before the cut, so the 150 artists kept are the highest-ranked matches.
        return CollectionUtils.take(CollectionUtils.sortedWith(matches, new ArtistComparator(artistRelevance)), 150);
    }

    // Orders artists by descending relevance score
    public static final class ArtistComparator<T> implements Comparator {
        public final ArtistRelevance relevance;

        public ArtistComparator(ArtistRelevance artistRelevance) {
            this.relevance = artistRelevance;
        }
        @Override // java.util.Comparator
        public final int compare(Object first, Object second) {
            // Passing second before first reverses ScoreComparator's order. For example, if that
            // order is ascending, an artist scoring 0.8 precedes one scoring 0.3. Scores are
            // recomputed on every comparison.
            return ScoreComparator.compare(this.relevance.getScore((Artist) second), this.relevance.getScore((Artist) first));
        }
    }
}
