/*
 * Shared singleton whose text comes from the purchase_error_ordinal_2 string resource through a
 * Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel14 extends ResourceString {
    public static final ResourceLabel14 INSTANCE = new ResourceLabel14(R.string.purchase_error_ordinal_2);

    public ResourceLabel14(int resourceId) {
        super(resourceId);
    }
}
