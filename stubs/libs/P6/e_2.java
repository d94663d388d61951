/*
 * Stand-in for the User Messaging Platform's FormError under the obfuscated name the app's consent
 * listeners read it by: a() its error code, b() its message. com.google.android.ump.FormError is
 * this type.
 */
package P6;

public abstract class e_2 {
    /** getErrorCode(). */
    public abstract int a();

    /** getMessage(). */
    public abstract String b();
}
