/*
 * Stand-in for the Cast remote media client the app's cast session holds, under the obfuscated
 * name the app's code calls: s() is the current stream position and u() the approximate stream
 * position, both in milliseconds. No session ever starts here, so no instance is ever handed out.
 */
package y4;

public abstract class o_2 {
    public abstract long s();

    public abstract long u();
}
