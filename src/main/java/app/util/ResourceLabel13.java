/*
 * Shared singleton whose text comes from the purchase_error_ordinal_13 string resource through a
 * Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel13 extends ResourceString {
    public static final ResourceLabel13 INSTANCE = new ResourceLabel13(R.string.purchase_error_ordinal_13);

    public ResourceLabel13(int resourceId) {
        super(resourceId);
    }
}
