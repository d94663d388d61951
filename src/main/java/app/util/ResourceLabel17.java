/*
 * Shared singleton whose text comes from the purchase_error_ordinal_7 string resource through a
 * Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel17 extends ResourceString {
    public static final ResourceLabel17 INSTANCE = new ResourceLabel17(R.string.purchase_error_ordinal_7);

    public ResourceLabel17(int resourceId) {
        super(resourceId);
    }
}
