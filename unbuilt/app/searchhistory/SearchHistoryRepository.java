package app.searchhistory;

import Bb.S_2;

import app.search.DeleteSearchHistoryCoroutine;
import app.search.RefreshSearchHistoriesContinuation;
import app.search.SubmitSearchCoroutine;

/**
 * Each method that takes a continuation runs as a coroutine step and returns Object, not a typed
 * result.
 */
public interface SearchHistoryRepository {
    Object addHistory(String str, SubmitSearchCoroutine continuation);

    Object listRecentHistories(RefreshSearchHistoriesContinuation continuation);

    S_2 observeHistories();

    Object removeHistory(String str, DeleteSearchHistoryCoroutine continuation);
}
