/*
 * Supplies two Koin definition bodies chosen by id. Id 0 builds a PlaybackBridgeHolderB around the
 * scope's PlaybackController, and any other id returns the trackHistoryDao of the scope's
 * AppDatabase.
 */
package app.di;

import com.dranovel.nomadmusix.data.AppDatabase;

import app.playback.PlaybackController;
import app.playback.flows.PlaybackBridgeHolderB;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PlaylistDaoDefinition implements Function2 {
    /**
     * Chooses the branch: 0 for the holder, anything else for the DAO.
     */
    public final int id;

    public PlaylistDaoDefinition(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int i = this.id;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new PlaybackBridgeHolderB((PlaybackController) scope.get(Reflection.getOrCreateKotlinClass(PlaybackController.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // No DAO is constructed here; the result is what AppDatabase.trackHistoryDao
                // returns, so this branch depends on the AppDatabase definition being resolvable.
                return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).trackHistoryDao();
        }
    }
}
