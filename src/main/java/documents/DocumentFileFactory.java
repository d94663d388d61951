package documents;

import androidx.documentfile.provider.DocumentFile;

/** A document picked through the storage access framework, as the content resolver's callers hold it. */
public final class DocumentFileFactory {
    public final DocumentFile file;

    public DocumentFileFactory(DocumentFile file) {
        this.file = file;
    }
}
