/*
 * Contract for turning a URI into either an input stream or a local File.
 */
package app.uri;

import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public interface UriResolver {

    InputStream openStream(Uri uri);

    File resolveFile(Uri uri);
}
