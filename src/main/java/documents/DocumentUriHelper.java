package documents;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import documentfile.DocumentFileRef;
import documentfile.DocumentFileUtils;

/**
 * Reads of a document in a picked tree: its storage volume and path (from the document id,
 * "volume:relative/path") and its children by name.
 */
public final class DocumentUriHelper {
    private DocumentUriHelper() {
    }

    private static String documentId(DocumentFileRef file) {
        Uri uri = file.uri;
        if (DocumentsContract.isDocumentUri(file.context, uri)) {
            return DocumentsContract.getDocumentId(uri);
        }
        return DocumentsContract.getTreeDocumentId(uri);
    }

    /** The volume part of the document id ("primary" for the device's shared storage). */
    public static String getVolumeName(DocumentFileRef file, Context context) {
        String id = documentId(file);
        int colon = id.indexOf(':');
        return colon < 0 ? id : id.substring(0, colon);
    }

    /** The path of the document inside its volume, "" for the volume's root. */
    public static String getRelativePath(DocumentFileRef file, Context context) {
        String id = documentId(file);
        int colon = id.indexOf(':');
        return colon < 0 ? "" : id.substring(colon + 1);
    }

    /** The child of a directory document with the given display name, or null. */
    public static DocumentFileRef findChild(DocumentFileRef file, Context context, ContentResolver resolver, String name) {
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(file.uri, documentId(file));
        Cursor cursor = null;
        try {
            cursor = resolver.query(childrenUri,
                    new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME},
                    null, null, null);
            if (cursor == null) {
                return null;
            }
            while (cursor.moveToNext()) {
                if (name.equals(cursor.getString(1))) {
                    Uri uri = DocumentsContract.buildDocumentUriUsingTree(file.uri, cursor.getString(0));
                    return new DocumentFileRef(file, context, uri);
                }
            }
        } catch (Exception e) {
            return null;
        } finally {
            DocumentFileUtils.closeQuietly(cursor);
        }
        return null;
    }
}
