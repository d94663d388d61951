/*
 * Shared singleton whose text comes from the purchase_error_ordinal_11 string resource through a
 * Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel10 extends ResourceString {
    public static final ResourceLabel10 INSTANCE = new ResourceLabel10(R.string.purchase_error_ordinal_11);

    public ResourceLabel10(int resourceId) {
        super(resourceId);
    }
}
