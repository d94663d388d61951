package app.di;

import app.localmedia.DeleteMediaUseCase;
import app.mediadatabase.AlbumRepository;

/**
 * Builds a DeleteMediaUseCase from the MediaDatabase and PlaybackController looked up on the receiver. The argument
 * goes into no constructor.
 */
public final class PageViewModelDefinition implements nb.p_2 {
    @Override
    public final Object p(Object receiver, Object argument) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        ob.k_2.e(factory, "$this$factory");
        ob.k_2.e(it, "it");
        return new DeleteMediaUseCase((app.mediadatabase.MediaDatabase) factory.a(null, null, ob.z_2.a(app.mediadatabase.MediaDatabase.class)), (app.playback.PlaybackController) factory.a(null, null, ob.z_2.a(app.playback.PlaybackController.class)));
    }
}
