/*
 * Stand-in for the Cast framework's CastContext under the obfuscated name the app's code calls:
 * c(context) is getSharedInstance(context), b() is getSessionManager(). The instance is a
 * com.google.android.gms.cast.framework.CastContext.
 */
package D5;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

public abstract class a_2 {
    public static a_2 c(Context context) {
        return CastContext.getSharedInstance(context);
    }

    public abstract SessionManager b();
}
