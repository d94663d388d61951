/*
 * Stand-in for Google Mobile Ads' OnInitializationCompleteListener under the obfuscated name the
 * app's code implements: a(status) is onInitializationComplete(status).
 */
package h5;

public interface b_2 {
    void a(a_2 status);
}
