/*
 * Implements the history repository by running each add, remove and list job through n_2.e, with
 * S_2.b and the caller's continuation. observeHistories exposes the changes field, which is built
 * with the arguments 0, 1 and DROP_OLDEST.
 */
package app.searchhistory;

import Bb.W_2;
import Bb.Y_2;

import K.n_2;

import app.data.dao.SearchHistoryDao;

import kotlin.coroutines.Continuation;

import app.collections2.k_2;

import yb.S_2;

public final class SearchHistoryRepositoryImpl implements SearchHistoryRepository {
    public final SearchHistoryDao dao;
    public final W_2 changes;

    public SearchHistoryRepositoryImpl(SearchHistoryDao searchHistoryDao) {
        k_2.e(searchHistoryDao, "dao");
        this.dao = searchHistoryDao;
        this.changes = Y_2.a(0, 1, Ab.c_2.DROP_OLDEST);
    }

    @Override
    public final Object addHistory(String str, Continuation submitSearchCoroutine) {
        return n_2.e(S_2.b, new AddHistoryJob(null, str, this), submitSearchCoroutine);
    }

    @Override
    public final Object removeHistory(String str, Continuation deleteSearchHistoryCoroutine) {
        return n_2.e(S_2.b, new RemoveHistoryJob(null, str, this), deleteSearchHistoryCoroutine);
    }

    @Override
    public final Bb.S_2 observeHistories() {
        // Each call wraps the same changes object in a new Bb.S_2, so every returned value shares
        // it.
        return new Bb.S_2<>(this.changes);
    }

    @Override
    public final Object listRecentHistories(Continuation refreshSearchHistoriesContinuation) {
        // Unlike the add and remove jobs, the list job takes the repository first and a null
        // continuation, which c replaces when the job starts.
        return n_2.e(S_2.b, new ListRecentHistoriesJob(this, null), refreshSearchHistoriesContinuation);
    }
}
