/*
 * The variant decides whether p returns a new DefaultTimerController, which needs nothing from the
 * scope, or a GetLocalArtistUseCase built on an ArtistDataSource requested by class.
 */
package app.di;

import app.localmedia.GetLocalArtistUseCase;
import app.mediadatabase.ArtistDataSource;
import app.timer.DefaultTimerController;

/**
 * Variant 0 is the singleton {@link DefaultTimerController}; any other variant is a factory
 * for {@link GetLocalArtistUseCase}.
 */
public final class PlaybackServiceDefinition2 implements nb.p_2 {
    /**
     * WidgetModuleDefinition passes 0 to register the timer controller; any other value builds
     * GetLocalArtistUseCase.
     */
    public final int variant;

    public PlaybackServiceDefinition2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                return new DefaultTimerController();
            default:
                return new GetLocalArtistUseCase((ArtistDataSource) scope.a(
                        null, null, ob.z_2.a(ArtistDataSource.class)));
        }
    }
}
