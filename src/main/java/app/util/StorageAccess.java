/*
 * Decides whether a file outside the primary and data volumes can be reached through the Storage
 * Access Framework. isExternalSdCardFile gates the work. hasSafPermission then requires both
 * storage permissions and tries, in order, a readable volume root, the data directory and the
 * persisted read-write URI grants, and reports whether any of these yields a DocumentFile. Nothing
 * is cached, so each call reads the grant list again.
 */
package app.util;

import A0.Q0_2;

import android.content.ContextWrapper;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class StorageAccess {
    /**
     * Returns false early when isExternalSdCardFile rejects the path or when either permission
     * check returns non-zero; otherwise it returns true exactly when the labeled resolve block
     * leaves documentFile non-null.
     */
    public static boolean hasSafPermission(ContextWrapper contextWrapper, File path) {
        ob.k_2.e(contextWrapper, "context");
        if (!isExternalSdCardFile(contextWrapper, path)) {
            return false;
        }
        // storageId and fullPath drive everything below; the '/' test on fullPath chooses between
        // the path-style branch and the ':'-separated branch.
        String storageId = b3.e_2.d(contextWrapper, path);
        String fullPath = b3.a_2.a(contextWrapper, storageId, "");
        ob.k_2.e(fullPath, "fullPath");
        if (k1.a_2.a(contextWrapper, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || k1.a_2.a(contextWrapper, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            return false;
        }
        boolean isAbsolutePath = wb.r_2.C(fullPath, '/');
        String volumeId = "primary";
        androidx.documentfile.provider.DocumentFile documentFile;
        // Each successful lookup assigns documentFile and breaks out of this block; falling
        // through to the end assigns null.
        resolve:
        {
            // Try the readable root of the storage volume first
            if (isAbsolutePath) {
                String rootStorageId = b3.e_2.d(contextWrapper, new File(fullPath));
                String rootPath;
                // The root path follows the volume id: 'primary' maps to the external storage
                // directory, 'data' to the b3.e_2.c directory, any other non-empty id to a path
                // built with '/storage/', and an empty id to an empty string that is then
                // rejected.
                if (rootStorageId.equals("primary")) {
                    rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    ob.k_2.d(rootPath, "getExternalStorageDirectory().absolutePath");
                } else if (rootStorageId.equals("data")) {
                    rootPath = b3.e_2.c(contextWrapper).getPath();
                    ob.k_2.d(rootPath, "context.dataDirectory.path");
                } else if (rootStorageId.length() > 0) {
                    rootPath = ob.k_2.h(rootStorageId, "/storage/");
                } else {
                    rootPath = "";
                }
                File rootFile;
                // The root is used only when its path is non-empty, File.canRead allows it and the
                // b3.e_2.g check passes; otherwise the search goes on with volumeId.
                if (rootPath.length() == 0 || !(rootFile = new File(rootPath)).canRead()
                        || !b3.e_2.g(rootFile, contextWrapper, true)) {
                    rootFile = null;
                }
                if (rootFile != null) {
                    documentFile = I1.a_2.d(rootFile);
                    break resolve;
                }
            }
            // volumeId stays 'primary' for '/' paths that match the external storage directory
            // under wb.o_2.h. Paths that match the data directory give 'data', and other '/' paths
            // take the id from the text around '/storage/'.
            if (wb.r_2.C(fullPath, '/')) {
                String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                ob.k_2.d(externalDir, "getExternalStorageDirectory().absolutePath");
                if (!wb.o_2.h(fullPath, externalDir, false)) {
                    String dataDir = b3.e_2.c(contextWrapper).getPath();
                    ob.k_2.d(dataDir, "context.dataDirectory.path");
                    if (wb.o_2.h(fullPath, dataDir, false)) {
                        volumeId = "data";
                    } else {
                        String storagePart = wb.r_2.F(fullPath, "/storage/", "");
                        volumeId = wb.r_2.I('/', storagePart, storagePart);
                    }
                }
            } else {
                // Non-'/' paths take the id from fullPath, split first at ':' and then at '/'.
                String volumePart = wb.r_2.I(':', fullPath, "");
                volumeId = wb.r_2.G('/', volumePart, volumePart);
            }
            // The data volume resolves directly to the b3.e_2.c directory, and the URI grants are
            // never consulted.
            if (volumeId.equals("data")) {
                documentFile = I1.a_2.d(b3.e_2.c(contextWrapper));
            } else {
                // An empty volumeId skips the grant search and leaves documentFile null.
                if (volumeId.length() > 0) {
                    String normalizedIdVolume;
                    // normalizedIdVolume is taken from fullPath by whichever base matched (the
                    // external directory, the data directory, '/storage/' then '/', or ':').
                    // absolutePath, built from it, is what each grant's tree is compared against.
                    if (wb.r_2.C(fullPath, '/')) {
                        String dataDir = b3.e_2.c(contextWrapper).getPath();
                        String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                        ob.k_2.d(externalDir, "getExternalStorageDirectory().absolutePath");
                        if (wb.o_2.h(fullPath, externalDir, false)) {
                            normalizedIdVolume = wb.r_2.F(fullPath, externalDir, fullPath);
                        } else {
                            ob.k_2.d(dataDir, "dataDir");
                            normalizedIdVolume = wb.o_2.h(fullPath, dataDir, false) ? wb.r_2.F(fullPath, dataDir, fullPath)
                                    : wb.r_2.E('/', wb.r_2.F(fullPath, "/storage/", ""), "");
                        }
                    } else {
                        normalizedIdVolume = wb.r_2.E(':', fullPath, "");
                    }
                    String absolutePath = b3.a_2.h(a3.a_2.a(normalizedIdVolume));
                    String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                    // Only grants with both read and write access that also pass G1.d_2.b are
                    // considered, and their order in the persisted list decides which one wins.
                    List<UriPermission> persistedUriPermissions = contextWrapper.getContentResolver().getPersistedUriPermissions();
                    ob.k_2.d(persistedUriPermissions, "context.contentResolver.persistedUriPermissions");
                    // Only persisted grants that allow both reading and writing
                    ArrayList<UriPermission> writablePermissions = new ArrayList<>();
                    for (UriPermission uriPermission : persistedUriPermissions) {
                        if (uriPermission.isReadPermission() && uriPermission.isWritePermission()) {
                            Uri uri = uriPermission.getUri();
                            ob.k_2.d(uri, "it.uri");
                            if (G1.d_2.b(uri)) {
                                writablePermissions.add(uriPermission);
                            }
                        }
                    }
                    for (UriPermission uriPermission : writablePermissions) {
                        ob.k_2.d(downloadPath, "downloadPath");
                        // A path that matches the public Downloads directory accepts any grant
                        // from the downloads documents provider and resolves to the fixed
                        // downloads tree URI, not to the granted URI. Other grants fall through to
                        // the external-storage check.
                        if (wb.o_2.h(fullPath, downloadPath, false)) {
                            Uri uri = uriPermission.getUri();
                            ob.k_2.d(uri, "it.uri");
                            if (ob.k_2.a(uri.getAuthority(), "com.android.providers.downloads.documents")) {
                                Uri treeUri = Uri.parse("content://com.android.providers.downloads.documents/tree/downloads");
                                ob.k_2.d(treeUri, "parse(DOWNLOADS_TREE_URI)");
                                documentFile = Q0_2.a(contextWrapper, treeUri);
                                break resolve;
                            }
                        }
                        // Grants with no URI path, or from any other authority, are skipped.
                        String uriPath = uriPermission.getUri().getPath();
                        if (uriPath != null) {
                            Uri uri = uriPermission.getUri();
                            ob.k_2.d(uri, "it.uri");
                            if (ob.k_2.a(uri.getAuthority(), "com.android.externalstorage.documents")) {
                                String uriVolumePart = wb.r_2.I(':', uriPath, uriPath);
                                String uriVolumeId = wb.r_2.G('/', uriVolumePart, uriVolumePart);
                                String remainOfUriPath = wb.r_2.E(':', uriPath, "");
                                // A grant applies only when its volume id equals volumeId; that id
                                // is split from the URI path with the same ':' and '/' steps used
                                // on fullPath. An empty remainder after ':' covers the whole
                                // volume, so the grant is accepted without the segment check.
                                if (uriVolumeId.equals(volumeId)) {
                                    if (remainOfUriPath.length() != 0) {
                                        // The granted tree must be a parent of the requested path
                                        Iterable<String> uriSegments = (Iterable<String>) wb.r_2.A(remainOfUriPath, new char[]{'/'});
                                        // Each segment passes through a3.a_2.a, and any segment
                                        // that ends up empty is dropped; absolutePath is split the
                                        // same way below.
                                        ArrayList<String> trimmedUriSegments = new ArrayList<>(ab.q_2.j(uriSegments));
                                        for (String segment : uriSegments) {
                                            trimmedUriSegments.add(a3.a_2.a(segment));
                                        }
                                        ArrayList<String> uriParts = new ArrayList<>();
                                        for (String segment : trimmedUriSegments) {
                                            if (segment.length() > 0) {
                                                uriParts.add(segment);
                                            }
                                        }
                                        Iterable<String> pathSegments = (Iterable<String>) wb.r_2.A(absolutePath, new char[]{'/'});
                                        ArrayList<String> trimmedPathSegments = new ArrayList<>(ab.q_2.j(pathSegments));
                                        for (String segment : pathSegments) {
                                            trimmedPathSegments.add(a3.a_2.a(segment));
                                        }
                                        ArrayList<String> pathParts = new ArrayList<>();
                                        for (String segment : trimmedPathSegments) {
                                            if (segment.length() > 0) {
                                                pathParts.add(segment);
                                            }
                                        }
                                        // A grant with more parts than the path, such as 3 parts
                                        // against 2, fails at once. Otherwise the ab.u_2.C result
                                        // of pathParts, taken with the grant's part count, must
                                        // equal uriParts, or the loop tries the next grant.
                                        if (uriParts.size() > pathParts.size()
                                                || !ab.u_2.C(pathParts, uriParts.size()).equals(uriParts)) {
                                            continue;
                                        }
                                    }
                                    // The first grant that passes is resolved through Q0_2.a on
                                    // its own URI, so a narrower grant later in the list is never
                                    // preferred.
                                    Uri grantedUri = uriPermission.getUri();
                                    ob.k_2.d(grantedUri, "it.uri");
                                    documentFile = Q0_2.a(contextWrapper, grantedUri);
                                    break resolve;
                                }
                            }
                        }
                    }
                }
                // Reached when volumeId is empty or no grant matched.
                documentFile = null;
            }
        }
        if (documentFile != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only below SDK 29, for a file that File.canWrite reports as unwritable, whose
     * storage id is neither 'primary' nor 'data', and whose path passes wb.o_2.h against the
     * '/storage/' path built from that id.
     */
    public static boolean isExternalSdCardFile(ContextWrapper contextWrapper, File file) {
        ob.k_2.e(contextWrapper, "context");
        if (Build.VERSION.SDK_INT >= 29) {
            return false;
        }
        if (file.canWrite()) {
            return false;
        }
        String storageId = b3.e_2.d(contextWrapper, file);
        if (storageId.equals("primary") || storageId.equals("data")) {
            return false;
        }
        String path = file.getPath();
        ob.k_2.d(path, "path");
        return wb.o_2.h(path, ob.k_2.h(storageId, "/storage/"), false);
    }
}
