/*
 * Stand-in for Google Mobile Ads' mediation adapter initializer under the obfuscated name the
 * app's code hands to the settings service. There are no mediation adapters here.
 */
package com.google.android.gms.internal.ads;

public final class Xh {
}
