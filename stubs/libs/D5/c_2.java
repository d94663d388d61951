/*
 * Stand-in for the Cast framework's CastSession under the obfuscated name the app's code calls:
 * i() is getRemoteMediaClient().
 */
package D5;

import com.google.android.gms.cast.framework.Session;

public abstract class c_2 extends Session {
    public abstract E5.i_2 i();
}
