/*
 * Implements UriResolver on top of an Android Context and its ContentResolver. resolveFile maps a
 * URI to a File: URIs that LocalUriChecker reports as local are converted directly, and the rest
 * go through a document file built from the URI. openStream opens the URI through the content
 * resolver. Both methods catch every Throwable and return null instead.
 */
package app.uri;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.Kw;
import com.google.android.gms.internal.play_billing.s0_2;

import java.io.File;
import java.io.InputStream;

import documents.DocumentFileFactory;
import app.collections2.k_2;
import storage.LocalUriChecker;

public final class ContentUriResolver implements UriResolver {
    public final Context context;
    public final ContentResolver contentResolver;

    public ContentUriResolver(Context context) {
        k_2.e(context, "context");
        this.context = context;
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public File resolveFile(Uri uri) {
        Context value = this.context;
        k_2.e(uri, "uri");
        // A failure at any step, or a document file that cannot be built, yields null, so callers
        // have to handle null.
        try {
            if (LocalUriChecker.isLocal(uri)) {
                return Kw.b(uri);
            }
            DocumentFileFactory documentFile = LocalUriChecker.toDocumentFile(value, uri);
            if (documentFile != null) {
                return s0_2.d(documentFile, value);
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public InputStream openStream(Uri uri) {
        k_2.e(uri, "uri");
        try {
            return this.contentResolver.openInputStream(uri);
        } catch (Throwable th) {
            return null;
        }
    }
}
