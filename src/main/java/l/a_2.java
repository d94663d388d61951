package l;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** AppCompat's AppCompatResources under the short name the decompiled files use. */
public final class a_2 {
    private a_2() {
    }

    /** getDrawable(context, resId). */
    public static Drawable a(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
