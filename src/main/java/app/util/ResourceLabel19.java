/*
 * Shared singleton whose text comes from the error_unknown string resource through a Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel19 extends ResourceString {
    public static final ResourceLabel19 INSTANCE = new ResourceLabel19(R.string.error_unknown);

    public ResourceLabel19(int resourceId) {
        super(resourceId);
    }
}
