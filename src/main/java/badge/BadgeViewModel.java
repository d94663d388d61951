/*
 * Holds a single FlagCache, checked non-null at construction, and has no other state or behaviour.
 */
package badge;

import app.featureflags.FlagCache;

import app.collections2.Intrinsics;

public final class BadgeViewModel {

    public final FlagCache badgeManager;

    public BadgeViewModel(FlagCache badgeManager) {
        Intrinsics.checkNotNullParameter(badgeManager, "badgeManager");

        this.badgeManager = badgeManager;
    }
}
