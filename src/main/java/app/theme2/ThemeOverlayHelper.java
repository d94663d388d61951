/*
 * Wraps a context with the theme overlay named by a view's materialThemeOverlay attribute, then
 * applies on top any android:theme or app theme set in the same attributes. When there is no
 * overlay, or the context already uses it, the original context is returned.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dranovel.nomadmusix.R;
import o.c_2;

public final class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] styleAttrs = {R.attr.materialThemeOverlay};

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray styleObtainedAttrs = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        // Id 0 means no overlay is set. The TypedArray is recycled right after the read, because
        // these arrays are pooled.
        int themeId = styleObtainedAttrs.getResourceId(0, 0);
        styleObtainedAttrs.recycle();
        // A ContextThemeWrapper that already carries the same theme id is not wrapped again, which
        // avoids nesting identical overlays.
        boolean sameThemeMatch = context instanceof androidx.appcompat.view.ContextThemeWrapper && ((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId() == themeId;
        if (themeId != 0 && !sameThemeMatch) {
            c_2 themeWrapper = new c_2(context, themeId);
            TypedArray themeObtainedAttrs = context.obtainStyledAttributes(attrs, themeAttrs);
            themeId = themeObtainedAttrs.getResourceId(0, 0);
            int materialThemeOverlayId = themeObtainedAttrs.getResourceId(1, 0);
            themeObtainedAttrs.recycle();
            // android:theme wins over the app theme attribute, and force true lets the applied
            // style override values that the overlay set.
            int overlayId = themeId != 0 ? themeId : materialThemeOverlayId;
            if (overlayId != 0) {
                themeWrapper.getTheme().applyStyle(overlayId, true);
            }
            return themeWrapper;
        } else {
            return context;
        }
    }
}
