/*
 * Shared singleton whose text comes from the purchase_error_ordinal_6 string resource through a
 * Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel18 extends ResourceString {
    public static final ResourceLabel18 INSTANCE = new ResourceLabel18(R.string.purchase_error_ordinal_6);

    public ResourceLabel18(int resourceId) {
        super(resourceId);
    }
}
