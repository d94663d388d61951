/*
 * Stand-in for Google Mobile Ads' native ad image (NativeAd.Image) under the obfuscated name the
 * app's code reads: b the drawable, c the image's uri.
 */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class Gj {
    public final Drawable b;
    public final Uri c;

    public Gj(Drawable drawable, Uri uri) {
        this.b = drawable;
        this.c = uri;
    }
}
