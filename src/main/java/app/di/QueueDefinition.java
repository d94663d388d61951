/*
 * Builds, by the variant fixed at construction, either a playlist-list use case from
 * PlaylistRepository or a search-history repository from SearchHistoryDao. The dependency is taken
 * from the Koin scope on every call.
 */
package app.di;

import app.data.dao.SearchHistoryDao;
import app.playlist.PlaylistRepository;
import app.playlist.usecases.PlaylistListUseCase;
import app.searchhistory.SearchHistoryRepositoryImpl;

public final class QueueDefinition implements nb.p_2 {
    /**
     * Only 0 selects the use case; all other values reach the default branch.
     */
    public final int variant;

    public QueueDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object it) {
        int i = this.variant;
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) it;
        switch (i) {
            case 0:
                ob.k_2.e(scope, "$this$factory");
                ob.k_2.e(params, "it");
                // Each invocation looks up PlaylistRepository anew and wraps it in a fresh
                // PlaylistListUseCase.
                return new PlaylistListUseCase((PlaylistRepository) scope.a(null, null, ob.z_2.a(PlaylistRepository.class)));
            default:
                ob.k_2.e(scope, "$this$single");
                ob.k_2.e(params, "it");
                // Needs SearchHistoryDao, which DatabaseModuleDefinition registers as a Singleton.
                return new SearchHistoryRepositoryImpl((SearchHistoryDao) scope.a(null, null, ob.z_2.a(SearchHistoryDao.class)));
        }
    }
}
