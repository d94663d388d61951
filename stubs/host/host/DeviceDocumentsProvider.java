package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Stands in for the device's external storage documents provider (authority
 * com.android.externalstorage.documents), which the system's document picker hands out folder trees
 * of: a document id "primary:PATH" is the file PATH under the external storage. It answers what the
 * storage access framework asks of a tree (a document's row, a folder's children, creating a
 * document, opening one), on the real files.
 */
public final class DeviceDocumentsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";

    /** Registers the provider with Robolectric under its authority. */
    public static DeviceDocumentsProvider install() {
        return Robolectric.setupContentProvider(DeviceDocumentsProvider.class, AUTHORITY);
    }

    /** The tree uri the picker hands back when the user picks folder (under the external storage). */
    public static Uri treeUriOf(File folder) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String path = folder.getAbsolutePath();
        String relative = path.equals(root) ? "" : path.substring(root.length() + 1);
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:" + relative);
    }

    private static File fileOf(String documentId) {
        String relative = documentId.substring(documentId.indexOf(':') + 1);
        return new File(Environment.getExternalStorageDirectory(), relative);
    }

    private static String idOf(File file) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String path = file.getAbsolutePath();
        return "primary:" + (path.equals(root) ? "" : path.substring(root.length() + 1));
    }

    /** The id of the document a uri names: tree/T/document/D, document/D or tree/T. */
    private static String documentIdOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() >= 4 ? segments.get(3) : segments.get(1);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[] {Document.COLUMN_DOCUMENT_ID,
                Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS, Document.COLUMN_SIZE};
        MatrixCursor cursor = new MatrixCursor(columns);
        File file = fileOf(documentIdOf(uri));
        if (uri.getPathSegments().size() == 5 && "children".equals(uri.getLastPathSegment())) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addRow(cursor, child);
                }
            }
        } else if (file.exists()) {
            addRow(cursor, file);
        }
        return cursor;
    }

    private static void addRow(MatrixCursor cursor, File file) {
        MatrixCursor.RowBuilder row = cursor.newRow();
        row.add(Document.COLUMN_DOCUMENT_ID, idOf(file));
        row.add(Document.COLUMN_DISPLAY_NAME, file.getName());
        row.add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
        row.add(Document.COLUMN_FLAGS, file.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE
                : Document.FLAG_SUPPORTS_WRITE | Document.FLAG_SUPPORTS_DELETE);
        row.add(Document.COLUMN_SIZE, file.length());
    }

    /** DocumentsContract.createDocument: an empty file named as asked in the parent folder. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"android:createDocument".equals(method)) {
            return super.call(method, arg, extras);
        }
        Uri parent = extras.getParcelable(DocumentsContract.EXTRA_URI);
        File file = new File(fileOf(documentIdOf(parent)), extras.getString(Document.COLUMN_DISPLAY_NAME));
        try {
            if (!file.createNewFile() && !file.exists()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        Bundle result = new Bundle();
        result.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent, idOf(file)));
        return result;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(documentIdOf(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return fileOf(documentIdOf(uri)).isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Documents are created through createDocument");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileOf(documentIdOf(uri)).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Documents are written through openFile");
    }
}
