package documents;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import documentfile.DocumentFileRef;

/** A document picked through the storage access framework, as the content resolver's callers hold it. */
public final class DocumentFileFactory {
    public final DocumentFile file;

    public DocumentFileFactory(DocumentFile file) {
        this.file = file;
    }

    /** The root document of a picked tree Uri, as a reference inside that tree. */
    public static DocumentFileRef fromUri(Context context, Uri treeUri) {
        String documentId = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri)
                : DocumentsContract.getTreeDocumentId(treeUri);
        return new DocumentFileRef(null, context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }
}
