/*
 * Coroutine body that reads the whole search history from the repository's dao and returns the
 * query strings in the order the dao yields them.
 */
package app.searchhistory;

import Za.m_2;
import Za.s_2;

import app.collections.q_2;

import app.data.entity.SearchHistoryEntity;

import db.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fb.e_2;
import fb.i_2;

import java.util.ArrayList;
import java.util.Iterator;

import nb.p_2;

import kotlinx.coroutines.CoroutineScope;

@e_2(c = "com.dranovel.nomadmusix.searchhistory.SearchHistoryRepositoryImpl$listRecentHistories$2", f = "SearchHistoryRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class ListRecentHistoriesJob extends i_2 implements p_2 {
    public final SearchHistoryRepositoryImpl repository;

    public ListRecentHistoriesJob(SearchHistoryRepositoryImpl searchHistoryRepositoryImpl, d_2 continuation) {
        super(2, continuation);
        this.repository = searchHistoryRepositoryImpl;
    }

    // Each start builds a fresh job that shares the repository but carries the new continuation.
    @Override
    public final d_2 c(d_2 continuation, Object obj) {
        return new ListRecentHistoriesJob(this.repository, continuation);
    }

    // Here obj is the scope and obj2 the continuation; the method builds a fresh job through c and
    // runs its s with s_2.a.
    @Override
    public final Object p(Object obj, Object obj2) {
        return ((ListRecentHistoriesJob) c((d_2) obj2, (CoroutineScope) obj)).s(s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // m_2.b handles the incoming result before any work. s then returns the finished list
        // itself rather than COROUTINE_SUSPENDED.
        m_2.b(obj);
        Iterable<SearchHistoryEntity> items = this.repository.dao.getHistory();
        // The list is presized with q_2.j(items) and gets one query per entity, so an empty
        // history yields an empty list.
        ArrayList arrayList = new ArrayList(q_2.j(items));
        Iterator<SearchHistoryEntity> iterator = items.iterator();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next().query);
        }
        return arrayList;
    }
}
