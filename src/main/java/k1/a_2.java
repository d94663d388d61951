package k1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** AndroidX ContextCompat under the short name the decompiled files use. */
public final class a_2 {
    private a_2() {
    }

    /** checkSelfPermission(context, permission). */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
