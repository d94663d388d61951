/*
 * Adds one search query to the history. s inserts a row built from the query and the current time
 * through the repository's DAO, then hands s_2.a to the repository's changes. p runs s on a fresh
 * job that c builds with the same query and repository.
 */
package app.searchhistory;

import Za.m_2;
import Za.s_2;
import app.data.entity.SearchHistoryEntity;
import app.time.Clock;
import db.d_2;
import fb.e_2;
import fb.i_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import nb.p_2;

/**
 * Coroutine body of addHistory: writes the query to the DAO, then tells the history observers that
 * the history changed.
 */
@e_2(c = "com.dranovel.nomadmusix.searchhistory.SearchHistoryRepositoryImpl$addHistory$2", f = "SearchHistoryRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class AddHistoryJob extends i_2 implements p_2 {
    public final String query;
    public final SearchHistoryRepositoryImpl repository;

    public AddHistoryJob(d_2 continuation, String query, SearchHistoryRepositoryImpl repository) {
        super(2, continuation);
        this.query = query;
        this.repository = repository;
    }

    @Override
    public final d_2 c(d_2 continuation, Object obj) {
        return new AddHistoryJob(continuation, this.query, this.repository);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        // Casts the second argument to d_2 and the first to CoroutineScope, so a wrong type fails
        // at a cast before anything is written.
        return ((AddHistoryJob) c((d_2) obj2, (CoroutineScope) obj)).s(s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m_2.b(obj);
        // The time is read when s runs, not when the job was built, and the row gets id 0L.
        this.repository.dao.insert(new SearchHistoryEntity(0L, this.query, new Clock(System.currentTimeMillis())));
        // Reached only if insert returns normally.
        this.repository.changes.q(s_2.a);
        return s_2.a;
    }
}
