/*
 * Shared singleton whose text comes from the purchase_error_ordinal_5 string resource through a
 * Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel15 extends ResourceString {
    public static final ResourceLabel15 INSTANCE = new ResourceLabel15(R.string.purchase_error_ordinal_5);

    public ResourceLabel15(int resourceId) {
        super(resourceId);
    }
}
