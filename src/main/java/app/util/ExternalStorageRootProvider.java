/*
 * Supplies the external storage directory's path as an Object, for the holder in
 * ExternalStoragePaths.
 */
package app.util;

import android.os.Environment;

public final class ExternalStorageRootProvider implements nb.a_2 {
  @Override
  public final Object d() {
    return Environment.getExternalStorageDirectory().getPath();
  }
}
