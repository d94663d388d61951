/*
 * Shared singleton whose text comes from the purchase_error_ordinal_1 string resource through a
 * Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel9 extends ResourceString {
    public static final ResourceLabel9 INSTANCE = new ResourceLabel9(R.string.purchase_error_ordinal_1);

    public ResourceLabel9(int resourceId) {
        super(resourceId);
    }
}
