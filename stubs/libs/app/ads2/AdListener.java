/*
 * Stand-in for Google Mobile Ads' AdListener under the renamed package the app's code imports it
 * from (app.ads2): the same class as com.google.android.gms.ads.AdListener.
 */
package app.ads2;

public abstract class AdListener extends com.google.android.gms.ads.AdListener {
}
