/*
 * Shared singleton whose text comes from the purchase_error_ordinal_3 string resource through a
 * Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel16 extends ResourceString {
    public static final ResourceLabel16 INSTANCE = new ResourceLabel16(R.string.purchase_error_ordinal_3);

    public ResourceLabel16(int resourceId) {
        super(resourceId);
    }
}
