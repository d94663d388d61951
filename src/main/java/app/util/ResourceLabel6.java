/*
 * Shared singleton whose text comes from the purchase_error_ordinal_8 string resource through a
 * Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel6 extends ResourceString {
    public static final ResourceLabel6 INSTANCE = new ResourceLabel6(R.string.purchase_error_ordinal_8);

    public ResourceLabel6(int resourceId) {
        super(resourceId);
    }
}
