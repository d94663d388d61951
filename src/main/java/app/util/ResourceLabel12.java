/*
 * Shared singleton whose text comes from the purchase_error_ordinal_9 string resource through a
 * Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel12 extends ResourceString {
    public static final ResourceLabel12 INSTANCE = new ResourceLabel12(R.string.purchase_error_ordinal_9);

    public ResourceLabel12(int resourceId) {
        super(resourceId);
    }
}
