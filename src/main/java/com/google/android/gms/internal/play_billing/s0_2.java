package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import documents.DocumentFileFactory;

import java.io.File;

/** App helpers that the build merged into this package. */
public final class s0_2 {
    private s0_2() {
    }

    /**
     * A result with its value transformed: a ResultOk gets transform's answer as its value; any other
     * result (idle, empty, error) stands as it is.
     */
    @SuppressWarnings("unchecked")
    public static <T, R, E> app.result.Result<R, E> c(app.result.Result<T, E> result,
            kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        if (result instanceof app.result.ResultOk) {
            return new app.result.ResultOk<>(transform.invoke(result.getValue()));
        }
        return (app.result.Result<R, E>) (app.result.Result<?, ?>) result;
    }

    /**
     * The local File behind a document of the external-storage provider: its id is
     * "volume:relative/path", where volume "primary" is the device's shared storage and any other
     * volume is mounted under /storage. Null for documents of other providers.
     */
    public static File d(DocumentFileFactory document, Context context) {
        Uri uri = document.file.getUri();
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (!"com.android.externalstorage.documents".equals(uri.getAuthority())) {
            return null;
        }
        String id = DocumentsContract.isDocumentUri(context, uri)
                ? DocumentsContract.getDocumentId(uri)
                : DocumentsContract.getTreeDocumentId(uri);
        int colon = id.indexOf(':');
        if (colon < 0) {
            return null;
        }
        String volume = id.substring(0, colon);
        String path = id.substring(colon + 1);
        File root = "primary".equalsIgnoreCase(volume)
                ? Environment.getExternalStorageDirectory()
                : new File("/storage", volume);
        return new File(root, path);
    }
}
