/*
 * A predicate for removeAll in PlaybackBridge.disconnect. It matches references that point at the
 * activity being disconnected or that have been cleared, so both are removed in one pass.
 */
package app.playback;

import app.locale.LocaleAwareActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StaleActivityFilter implements Function1 {
    public final LocaleAwareActivity target;

    public StaleActivityFilter(LocaleAwareActivity localeAwareActivity) {
        this.target = localeAwareActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        WeakReference weakReference = (WeakReference) obj;
        Intrinsics.checkNotNullParameter(weakReference, "it");
        // The same test as kind 0 of ActivityOrQueueAction with the two checks swapped; either
        // order gives the same result.
        return Boolean.valueOf(Intrinsics.areEqual(weakReference.get(), this.target) || weakReference.get() == null);
    }
}
