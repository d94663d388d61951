/*
 * When wb.o_2.h(path, root, false) is true, drops the first root-length characters of path, where
 * root is the string from ExternalStorageRootProvider read through the holder's getValue. An empty
 * result becomes "<root>".
 */
package app.util;

public final class ExternalStoragePaths {
  public static final Za.o_2 externalRootLazy = Za.g_2.e(new ExternalStorageRootProvider());

  public static String toRelativePath(String path) {
    String str = (String) externalRootLazy.getValue();
    String str2 =
        wb.o_2.h(path, str, false)
            ? path.substring(((String) externalRootLazy.getValue()).length())
            : path;
    if (str2.length() == 0) {
      str2 = "<root>";
    }
    return str2;
  }
}
