/*
 * Stand-in for Google Mobile Ads' AppOpenAd under the second obfuscated name the app's code uses
 * for it (the type its load callback receives); it is an e5.a_2.
 */
package e5;

public abstract class b extends a_2 {
}
