/*
 * Builds a DeleteMediaUseCase on each call by fetching MediaDatabase and then PlaybackController
 * from the receiving scope. The parameter holder goes to ob.k_2.e, but none of its values are
 * used.
 */
package app.di;

import app.localmedia.DeleteMediaUseCase;
import app.mediadatabase.MediaDatabase;
import app.playback.PlaybackController;

/**
 * DeleteMediaUseCase needs MediaDatabase and PlaybackController. The PlaybackController key is
 * registered as a Singleton in PlaybackModuleDefinition.
 */
public final class ViewModelDefinition implements nb.p_2 {
    @Override
    public final Object p(Object receiver, Object argument) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        ob.k_2.e(factory, "$this$factory");
        ob.k_2.e(it, "it");
        // The lookups run left to right, so if the MediaDatabase lookup throws, PlaybackController
        // is never looked up.
        return new DeleteMediaUseCase((MediaDatabase) factory.a(null, null, ob.z_2.a(MediaDatabase.class)), (PlaybackController) factory.a(null, null, ob.z_2.a(PlaybackController.class)));
    }
}
