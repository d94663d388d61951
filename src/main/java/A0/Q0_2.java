package A0;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** AndroidX DocumentFile's tree factory under the short name the storage helpers call. */
public final class Q0_2 {
    private Q0_2() {
    }

    /** DocumentFile.fromTreeUri(context, treeUri): the document tree granted at treeUri, or null. */
    public static DocumentFile a(Context context, Uri treeUri) {
        return DocumentFile.fromTreeUri(context, treeUri);
    }
}
