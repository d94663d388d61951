package storage;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import documents.DocumentFileFactory;

/** Tells a file Uri from a document Uri and opens the latter as a document. */
public final class LocalUriChecker {
    private LocalUriChecker() {
    }

    /** A file:// Uri, which names a local file directly. */
    public static boolean isLocal(Uri uri) {
        return "file".equals(uri.getScheme());
    }

    /** The document behind a content Uri (a single document or a picked tree), or null. */
    public static DocumentFileFactory toDocumentFile(Context context, Uri uri) {
        DocumentFile file = DocumentsContract.isTreeUri(uri)
                ? DocumentFile.fromTreeUri(context, uri)
                : DocumentFile.fromSingleUri(context, uri);
        return file == null ? null : new DocumentFileFactory(file);
    }
}
