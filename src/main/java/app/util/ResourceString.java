/*
 * Keeps an Android string resource id and turns it into text with Context.getString, so each
 * subclass only has to supply the id.
 */
package app.util;

import android.content.Context;

public abstract class ResourceString implements StringResolver {
    public final int resourceId;

    public ResourceString(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public final String resolve(Context context) {
        ob.k_2.e(context, "context");
        String string = context.getString(this.resourceId);
        ob.k_2.d(string, "getString(...)");
        return string;
    }
}
