/*
 * Stand-in for Google Mobile Ads' RequestConfiguration: the global request settings (the defaults;
 * the app sets none).
 */
package com.google.android.gms.ads;

public final class RequestConfiguration {
}
