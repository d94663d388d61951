/*
 * Resolves dependencies from the scope passed as receiver and constructs a new object on each
 * call, with the branch fixed at construction by variant.
 */
package app.di;

import adpolicy.AdPolicyUseCase;
import advertising.AdEligibility;
import advertising.OpenAdManager;
import app.playlist.PlaylistRepository;
import app.playlist.usecases.PlaylistRepositoryHolder;
import premium.PremiumPurchasedUseCase;

/**
 * Both branches are labelled factory. Variant 0 builds PlaylistRepositoryHolder for
 * LibraryModuleDefinition. Any other value builds AdPolicyUseCase from AdManager, PremiumPurchaseUseCase
 * and AdEligibility.
 */
public final class DialogDefinition implements nb.p_2 {
    // Selects which of the two definitions this instance builds
    public final int variant;

    public DialogDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object argument) {
        int variant = this.variant;
        // The receiver must be a Koin Scope and the argument a ParametersHolder, because either
        // cast throws ClassCastException before any branch runs.
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        switch (variant) {
            case 0:
                ob.k_2.e(factory, "$this$factory");
                ob.k_2.e(it, "it");
                // PlaylistRepository is fetched by its KClass, so this branch works with whatever
                // object the scope holds under that key.
                return new PlaylistRepositoryHolder((PlaylistRepository) factory.a(null, null, ob.z_2.a(PlaylistRepository.class)));
            default:
                ob.k_2.e(factory, "$this$factory");
                ob.k_2.e(it, "it");
                // Java evaluates these arguments left to right, so OpenAdManager is resolved
                // first, then PremiumPurchasedUseCase, then AdEligibility. If any lookup throws,
                // no AdPolicyUseCase is built.
                return new AdPolicyUseCase((OpenAdManager) factory.a(null, null, ob.z_2.a(OpenAdManager.class)), (PremiumPurchasedUseCase) factory.a(null, null, ob.z_2.a(PremiumPurchasedUseCase.class)), (AdEligibility) factory.a(null, null, ob.z_2.a(AdEligibility.class)));
        }
    }
}
