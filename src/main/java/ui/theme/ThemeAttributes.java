/*
 * Resolves theme attributes of a Context into a boolean, a raw int, a colour or a resource id. It
 * also walks wrapped Contexts to find an Activity. Every resolver reuses one static TypedValue,
 * created on first use and overwritten by each lookup, so its contents are only good until the
 * next call. getColor builds on resolveResourceId and resolveIntAttr and resolves the attribute
 * twice when no resource id is found.
 */
package ui.theme;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;

import app.collections2.k_2;

public final class ThemeAttributes {
    // Shared buffer reused by all attribute lookups
    public static TypedValue cachedTypedValue;

    // Unwraps ContextWrappers until an Activity is found
    public static final Activity findActivity(Context context) {
        // Recurses through base contexts. It returns null when the context is neither an Activity
        // nor a ContextWrapper, or when a wrapper's base context is null.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext != null) {
                return findActivity(baseContext);
            }
        } else if (context instanceof Application) {
        }
        return null;
    }

    public static final boolean resolveBooleanAttr(Context context, int attr) {
        k_2.e(context, "<this>");
        TypedValue typedValue = cachedTypedValue;
        if (typedValue == null) {
            typedValue = new TypedValue();
            cachedTypedValue = typedValue;
        }
        // With resolveRefs true, references are followed to their final value. The boolean result
        // of resolveAttribute is not checked.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // Any nonzero data word counts as true and zero as false.
        if (typedValue.data != 0) {
            return true;
        }
        return false;
    }

    public static final int resolveIntAttr(Context context, int attr) {
        TypedValue typedValue;
        k_2.e(context, "<this>");
        TypedValue cached = cachedTypedValue;
        if (cached == null) {
            typedValue = new TypedValue();
            cachedTypedValue = typedValue;
        } else {
            typedValue = cached;
        }
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // Returns the raw data word with no conversion by value type.
        return typedValue.data;
    }

    /**
     * The colour a theme attribute resolves to; an attribute pointing at a colour resource (or a
     * colour state list) gives that resource's default colour.
     */
    public static final int getColor(Context context, int attr) {
        // For an attribute that points at a colour resource or colour state list, the resolved
        // resourceId is nonzero and ContextCompat reads that resource. A literal colour has
        // resourceId 0, so the data word from a second lookup is used.
        int resourceId = resolveResourceId(context, attr);
        if (resourceId != 0) {
            return androidx.core.content.ContextCompat.getColor(context, resourceId);
        }
        return resolveIntAttr(context, attr);
    }

    public static final int resolveResourceId(Context context, int attr) {
        TypedValue typedValue;
        TypedValue cached = cachedTypedValue;
        if (cached == null) {
            typedValue = new TypedValue();
            cachedTypedValue = typedValue;
        } else {
            typedValue = cached;
        }
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // Zero means the resolved value did not come from a resource.
        return typedValue.resourceId;
    }
}
