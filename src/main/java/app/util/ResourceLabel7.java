/*
 * Shared singleton whose text comes from the purchase_error_ordinal_10 string resource through a
 * Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel7 extends ResourceString {
    public static final ResourceLabel7 INSTANCE = new ResourceLabel7(R.string.purchase_error_ordinal_10);

    public ResourceLabel7(int resourceId) {
        super(resourceId);
    }
}
