/*
 * Shared singleton whose text comes from the purchase_error_ordinal_12 string resource through a
 * Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel11 extends ResourceString {
    public static final ResourceLabel11 INSTANCE = new ResourceLabel11(R.string.purchase_error_ordinal_12);

    public ResourceLabel11(int resourceId) {
        super(resourceId);
    }
}
