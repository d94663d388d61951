/*
 * Shared singleton whose text comes from the error_label_4 string resource through a Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel4 extends ResourceString {
    public static final ResourceLabel4 INSTANCE = new ResourceLabel4(R.string.error_label_4);

    public ResourceLabel4(int resourceId) {
        super(resourceId);
    }
}
