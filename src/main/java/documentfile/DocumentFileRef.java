package documentfile;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A document inside a picked document tree: its parent in the tree, the context that resolves it
 * and its document Uri (built on the tree Uri, so the tree's permission covers it).
 */
public final class DocumentFileRef {
    public final DocumentFileRef parent;
    public final Context context;
    public final Uri uri;

    public DocumentFileRef(DocumentFileRef parent, Context context, Uri uri) {
        this.parent = parent;
        this.context = context;
        this.uri = uri;
    }

    /** Whether the provider still resolves the document. */
    public final boolean exists() {
        DocumentFile file = DocumentFile.fromSingleUri(this.context, this.uri);
        return file != null && file.exists();
    }

    /** Whether the provider allows writing into the document (or creating files in a directory). */
    public final boolean canWrite() {
        DocumentFile file = DocumentFile.fromSingleUri(this.context, this.uri);
        return file != null && file.canWrite();
    }
}
