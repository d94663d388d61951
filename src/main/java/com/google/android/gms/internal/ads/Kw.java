package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.io.File;

/**
 * An app helper that the build merged into this package: the File a file:// Uri names
 * (Kotlin's Uri.toFile()).
 */
public final class Kw {
    private Kw() {
    }

    public static File b(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            throw new IllegalArgumentException("Uri lacks 'file' scheme: " + uri);
        }
        return new File(uri.getPath());
    }
}
