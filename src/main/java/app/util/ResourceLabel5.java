/*
 * Shared singleton whose text comes from the error_label_5 string resource through a Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel5 extends ResourceString {
    public static final ResourceLabel5 INSTANCE = new ResourceLabel5(R.string.error_label_5);

    public ResourceLabel5(int resourceId) {
        super(resourceId);
    }
}
