/*
 * Shared singleton whose text comes from the purchase_error_ordinal_4 string resource through a
 * Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel8 extends ResourceString {
    public static final ResourceLabel8 INSTANCE = new ResourceLabel8(R.string.purchase_error_ordinal_4);

    public ResourceLabel8(int resourceId) {
        super(resourceId);
    }
}
