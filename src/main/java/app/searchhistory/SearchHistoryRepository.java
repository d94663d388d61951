/*
 * Search history contract: add, remove and list recent queries as suspending calls, plus
 * observeHistories returning an S_2.
 */
package app.searchhistory;

import Bb.S_2;

import kotlin.coroutines.Continuation;

public interface SearchHistoryRepository {
    Object addHistory(String str, Continuation continuation);

    Object listRecentHistories(Continuation continuation);

    S_2 observeHistories();

    Object removeHistory(String str, Continuation continuation);
}
