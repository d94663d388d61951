/*
 * Shared singleton whose text comes from the error_label_3 string resource through a Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel3 extends ResourceString {
    public static final ResourceLabel3 INSTANCE = new ResourceLabel3(R.string.error_label_3);

    public ResourceLabel3(int resourceId) {
        super(resourceId);
    }
}
