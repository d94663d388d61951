/*
 * One function object whose d() does one of two unrelated jobs chosen by kind, and whose owner
 * must match that kind. Kind 0 expects an AdViewContainerHolder and returns its container's
 * context. Any other kind expects a PlayerFragment, cancels its view model's queue job if one
 * exists, and returns Za.s_2.a.
 */
package app.admob;

import com.dranovel.nomadmusix.ui.player.PlayerFragment;

public final class ContextOrCancelFunction implements nb.a_2 {
    public final int kind;
    public final Object owner;

    public ContextOrCancelFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        Object result;
        switch (this.kind) {
            case 0:
                // A mismatched owner, such as kind 0 with a PlayerFragment, raises
                // ClassCastException here.
                result = ((AdViewContainerHolder) this.owner).container.getContext();
                break;
            default:
                ub.g_2<Object>[] objectKProperties = PlayerFragment.delegatedProperties;
                kotlinx.coroutines.Job job = ((PlayerFragment) this.owner).getViewModel().queueJob;
                // No queue job means nothing to cancel, and the result is the same either way.
                if (job != null) {
                    job.cancel(null);
                }

                result = Za.s_2.a;
                break;
        }
        return result;
    }
}
