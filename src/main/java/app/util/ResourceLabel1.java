/*
 * Shared singleton whose text comes from the error_label_1 string resource through a Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel1 extends ResourceString {
    public static final ResourceLabel1 INSTANCE = new ResourceLabel1(R.string.error_label_1);

    public ResourceLabel1(int resourceId) {
        super(resourceId);
    }
}
