package app.featureflags;

import Bb.Q_2;
import Bb.j0_2;

import java.util.LinkedHashMap;

import app.collections2.k_2;

public final class FlagCache {

    public final FlagStore store;
    public final LinkedHashMap values = new LinkedHashMap();

    public FlagCache(FlagStore flagStore) {
        k_2.e(flagStore, "store");
        this.store = flagStore;
    }

    /**
     * The first set for a flag caches a holder built from the stored value; every set then updates
     * that holder before writing the store.
     */
    public final void setFlag(FeatureFlag featureFlag, boolean enabled) {
        kotlinx.coroutines.flow.MutableStateFlow holder = (kotlinx.coroutines.flow.MutableStateFlow) this.values.get(featureFlag);
        if (holder == null) {
            holder = (Q_2) j0_2.a(this.store.getFlag(featureFlag));
            this.values.put(featureFlag, holder);
        }
        holder.setValue(Boolean.valueOf(enabled));
        this.store.putFlag(featureFlag, enabled);
    }

    /** The held flows, one per flag, under the name the main screen's badge view model reads. */
    public final java.util.Map<FeatureFlag, kotlinx.coroutines.flow.MutableStateFlow<Boolean>> getBadgeFlows() {
        return this.values;
    }

    /** The store, under the name the badge view model reads. */
    public final FlagStore getBadgeStore() {
        return this.store;
    }
}
