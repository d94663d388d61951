/*
 * Stand-in for the Cast framework's RemoteMediaClient under the obfuscated name the app's code
 * calls: c() is the player's idle reason. No session ever starts here, so no instance is ever
 * handed out.
 */
package E5;

public abstract class i_2 {
    public abstract int c();
}
