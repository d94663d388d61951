package u;

import android.content.Intent;
import android.os.Bundle;

/**
 * AndroidX Browser's CustomTabsIntent under the short name the decompiled files use (the library is
 * not on this build's class path): a is the view intent asking for a custom tab (the custom-tabs
 * session extra, no session), b the start options (none).
 */
public final class k_2 {
    private static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";

    public final Intent a;
    public final Bundle b;

    k_2(Intent intent, Bundle startAnimationBundle) {
        this.a = intent;
        this.b = startAnimationBundle;
    }

    /** CustomTabsIntent.Builder: a() is build(). */
    public static final class d_2 {
        public k_2 a() {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            extras.putBinder(EXTRA_SESSION, null);
            intent.putExtras(extras);
            return new k_2(intent, null);
        }
    }
}
