package app.util;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

/** Content-resolver reads the share intents need. */
public final class ContentResolvers {
    private ContentResolvers() {
    }

    /**
     * The MIME type of the content behind a Uri as its provider reports it; for a file Uri (or a
     * provider that reports none) the type its extension stands for; null when neither is known.
     */
    public static String getMimeType(ContentResolver contentResolver, Uri uri) {
        String type = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try {
                type = contentResolver.getType(uri);
            } catch (RuntimeException e) {
                type = null;
            }
        }
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (extension != null && extension.length() > 0) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.ROOT));
            }
        }
        return type;
    }
}
