/*
 * Builds one of two use cases for the scope passed as receiver. Variant 0 yields a
 * ClearPlayingQueueUseCase wrapping the PlayingQueueRepository fetched from that scope. Any other
 * variant yields a GetTracksUseCase wrapping MediaDatabase.
 */
package app.di;

import app.localmedia.GetTracksUseCase;
import app.mediadatabase.MediaDatabase;
import app.playingqueue.ClearPlayingQueueUseCase;
import alralio.PlayingQueueRepository;

public final class ActionDefinition implements nb.p_2 {
    // Selects which of the two definitions this instance builds
    public final int variant;

    public ActionDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object argument) {
        // The final field is copied to a local for the switch. Any value other than 0, negatives
        // included, falls to the default branch.
        int variant = this.variant;
        Zb.e_2 companion = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        switch (variant) {
            case 0:
                ob.k_2.e(companion, "$this$factory");
                ob.k_2.e(it, "it");
                // The lookup key is the KClass of PlayingQueueRepository, and the result is cast,
                // so an object of another type under that key throws ClassCastException here.
                return new ClearPlayingQueueUseCase((PlayingQueueRepository) companion.a(null, null, ob.z_2.a(PlayingQueueRepository.class)));
            default:
                ob.k_2.e(companion, "$this$factory");
                ob.k_2.e(it, "it");
                return new GetTracksUseCase((MediaDatabase) companion.a(null, null, ob.z_2.a(MediaDatabase.class)));
        }
    }
}
