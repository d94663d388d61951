/*
 * The variant picks what p returns from the wrapped Koin scope. It is either a
 * PlayActionDispatcher assembled from a ChannelHolder and four play use cases, or the track play
 * count DAO read from the AppDatabase.
 */
package app.di;

import app.buffer.ChannelHolder;
import com.dranovel.nomadmusix.data.AppDatabase;
import app.playback.flows.AddToPlayingQueueUseCase;
import app.playback.flows.PlayActionDispatcher;
import app.playback.flows.PlayAllUseCase;
import app.playback.flows.PlayNextUseCase;
import app.playback.flows.PlayShuffleUseCase;

/**
 * Variant 0 is a factory for {@link PlayActionDispatcher}; any other variant is a singleton
 * DAO taken from the {@link AppDatabase}.
 */
public final class DatabaseYDaoDefinition implements nb.p_2 {
    /**
     * Only 0 builds the dispatcher; any other value returns the DAO.
     */
    public final int variant;

    public DatabaseYDaoDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                // The five class-keyed requests run in argument order, ChannelHolder first. Each
                // result is cast to its parameter type, so an entry of the wrong type throws
                // ClassCastException before the dispatcher exists.
                return new PlayActionDispatcher(
                        (ChannelHolder) factory.a(null, null, ob.z_2.a(ChannelHolder.class)),
                        (PlayAllUseCase) factory.a(null, null, ob.z_2.a(PlayAllUseCase.class)),
                        (PlayShuffleUseCase) factory.a(null, null, ob.z_2.a(PlayShuffleUseCase.class)),
                        (PlayNextUseCase) factory.a(null, null, ob.z_2.a(PlayNextUseCase.class)),
                        (AddToPlayingQueueUseCase) factory.a(null, null, ob.z_2.a(AddToPlayingQueueUseCase.class)));
            default:
                return ((AppDatabase) factory.a(null, null, ob.z_2.a(AppDatabase.class)))
                        .trackPlayCountDao();
        }
    }
}
