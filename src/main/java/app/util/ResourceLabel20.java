/*
 * Shared singleton whose text comes from the error_label_20 string resource through a Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel20 extends ResourceString {
    public static final ResourceLabel20 INSTANCE = new ResourceLabel20(R.string.error_label_20);

    public ResourceLabel20(int resourceId) {
        super(resourceId);
    }
}
