/*
 * Packs playlist backups into zip bytes and unpacks them. createBackupArchive writes a
 * "playlists.npl" entry holding the JSON envelope from encodeManifest. It then adds one
 * "covers/<playlist id>" entry per playlist with a custom cover, read through the application's
 * ContentResolver. importBackup walks an archive's entries and hands the manifest bytes to
 * parseBackup, which accepts only envelope version 1 or lower. It writes cover entries into a
 * given directory after checking that each target stays inside it, using the same entry naming the
 * writer produces.
 */
package melrebex;

import app.files.FileUtils;
import app.playlist.PlaylistStorage;
import app.result.Result;
import app.result.ResultErr;
import app.result.ResultOk;
import app.tageditor.SupplierAction;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class MelreBexArchive {

    public final Application application;
    /**
     * Supplies the cover URI for each playlist id when an archive is built.
     */
    public final PlaylistStorage coverImageRepository;
    public final Za.o_2<app.util2.StoragePathResolver> gson;

    public MelreBexArchive(Application application, PlaylistStorage coverImageRepository) {
        ob.k_2.e(application, "application");
        ob.k_2.e(coverImageRepository, "coverImageRepository");
        this.application = application;
        this.coverImageRepository = coverImageRepository;

        this.gson = Za.g_2.e(new SupplierAction(2, this));
    }

    /**
     * Returns ResultOk with the parsed backup, the manifest's ResultErr, or DataCorruption when no
     * manifest entry is present; I/O failures are rethrown unchecked through sneakyThrow, not
     * returned.
     */
    public static final Result importBackup(File coverDir, byte[] data) {
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
            ZipInputStream zipInputStream = new ZipInputStream(inputStream);
            MelreBex backup = null;
            Result errorResult = null;
            try {
                ZipEntry entry = zipInputStream.getNextEntry();
                boolean coverDirCreated = false;
                while (true) {
                    if (entry != null) {
                        // The name match ignores case, so PLAYLISTS.NPL counts too; if several
                        // entries match, the last one parsed without error is the one returned.
                        if (!entry.isDirectory() && "playlists.npl".equalsIgnoreCase(entry.getName())) {
                            Result result = parseBackup(kb.a_2.e(zipInputStream));
                            backup = (MelreBex) result.getValue();
                            // An error from the manifest stops the walk at once, so covers after
                            // it are not extracted.
                            if (result instanceof ResultErr) {
                                errorResult = new ResultErr(((ResultErr) result).getError());
                                break;
                            }
                        }
                        // A null coverDir skips every cover entry, so only the playlists are
                        // restored.
                        if (coverDir != null && !entry.isDirectory() && wb.o_2.h(entry.getName(), "covers/", false)) {
                            // mkdirs runs at most once per import, and only when the directory
                            // does not exist yet.
                            if (!coverDirCreated && !coverDir.exists()) {
                                coverDir.mkdirs();
                                coverDirCreated = true;
                            }
                            String coverFileName = wb.r_2.x(entry.getName(), "covers/");
                            File coverFile = new File(coverDir, coverFileName);
                            // Entries whose resolved path falls outside coverDir, such as
                            // covers/../x, are skipped rather than written.
                            if (isInsideDirectory(coverDir, coverFile)) {
                                FileUtils.prepareForWrite(coverFile);
                                FileOutputStream outputStream = new FileOutputStream(coverFile);
                                try {
                                    kb.a_2.b(zipInputStream, outputStream);
                                } catch (Throwable th) {
                                    L5.a_2.a(outputStream, th);
                                    throw th;
                                }
                                L5.a_2.a(outputStream, null);
                            }
                        }
                        entry = zipInputStream.getNextEntry();
                    } else {
                        break;
                    }
                }
            } catch (Throwable th) {
                L5.a_2.a(zipInputStream, th);
                throw th;
            }
            L5.a_2.a(zipInputStream, null);
            // Order of precedence: a manifest error first, then a parsed backup, then
            // DataCorruption for an archive with no manifest.
            if (errorResult != null) {
                return errorResult;
            }
            if (backup != null) {
                return new ResultOk(backup);
            }
            return new ResultErr(MelreBexError.DataCorruption);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final Result parseBackup(byte[] data) {
        Gson gson = new Gson();
        // Bytes are decoded with the same charset encodeManifest uses, so a round trip keeps the
        // text intact.
        String str = new String(data, wb.a_2.a);
        com.google.gson.JsonObject root = gson.fromJson(str, com.google.gson.JsonObject.class);

        Result result;

        // Envelope versions 0 and 1 are read from the obj member, while version 2 or higher
        // returns UnsupportedVersion; malformed JSON throws from Gson instead of producing a
        // ResultErr.
        int version = root.get("version").getAsInt();
        if (version <= 1) {
            com.google.gson.JsonElement root2 = root.get("obj");
            Object obj = gson.fromJson(root2, MelreBex.class);
            result = new ResultOk(obj);
        } else {
            MelreBexError error = MelreBexError.UnsupportedVersion;
            result = new ResultErr(error);
        }
        return result;
    }

    public static final byte[] encodeManifest(MelreBex data) {
        com.google.gson.JsonObject root = new com.google.gson.JsonObject();
        // Always writes version 1, which parseBackup accepts.
        root.addProperty("version", 1);
        Gson gson = new Gson();
        com.google.gson.JsonElement root2 = gson.toJsonTree(data);
        root.add("obj", root2);

        String str = root.toString();
        ob.k_2.d(str, "toString(...)");
        Charset charset = wb.a_2.a;
        byte[] bytes = str.getBytes(charset);
        ob.k_2.d(bytes, "getBytes(...)");
        return bytes;
    }

    public final byte[] createBackupArchive(MelreBex backup) throws IOException {
        // 32768 is only the starting capacity; the buffer grows for larger archives.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(32768);
        ZipOutputStream zipOutputStream = new ZipOutputStream(outputStream);
        try {
            // The manifest goes first, before any cover entry.
            zipOutputStream.putNextEntry(new ZipEntry("playlists.npl"));
            zipOutputStream.write(MelreBexArchive.encodeManifest(backup));
            zipOutputStream.closeEntry();

            Iterable iter = backup.getPlaylists();
            Collection out = new ArrayList();

            Iterator iterator = iter.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                Object obj = iterator.next();
                SerializablePlaylist serializablePlaylist = (SerializablePlaylist) obj;
                // Only playlists flagged useCustomCover are considered for a cover entry.
                boolean flag = serializablePlaylist.getUseCustomCover();
                if (flag) {
                    out.add(obj);
                }
            }
            iterator = out.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                SerializablePlaylist playlist = (SerializablePlaylist) iterator.next();
                Uri coverImageUri = this.coverImageRepository.getCoverUri(playlist.getId());

                byte[] imageData = null;
                try {
                    ContentResolver contentResolver = this.application.getContentResolver();
                    InputStream inputStream = contentResolver.openInputStream(coverImageUri);
                    // A null stream from openInputStream leaves imageData null, and the playlist
                    // gets no cover entry.
                    if (inputStream != null) {
                        byte[] readData;
                        try {
                            readData = kb.a_2.e(inputStream);
                        } catch (Throwable th) {
                            L5.a_2.a(inputStream, th);
                            throw th;
                        }
                        L5.a_2.a(inputStream, null);
                        imageData = readData;
                    }
                } catch (Throwable th) {
                    kc.a_2.a_3 log = kc.a_2.a;
                    log.k(th, "Failed to read file");
                }
                if (imageData != null) {
                    // Named covers/ plus the playlist id, the form importBackup looks for when
                    // extracting covers.
                    ZipEntry zipEntry = new ZipEntry("covers/" + playlist.getId());
                    zipOutputStream.putNextEntry(zipEntry);
                    zipOutputStream.write(imageData);
                    zipOutputStream.closeEntry();
                }
            }
        } catch (Throwable th) {
            L5.a_2.a(zipOutputStream, th);
            throw th;
        }

        L5.a_2.a(zipOutputStream, null);
        byte[] data = outputStream.toByteArray();
        ob.k_2.d(data, "toByteArray(...)");
        return data;
    }

    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        // The trailing separator stops sibling prefixes from matching: for base /data/covers the
        // prefix is /data/covers/, so /data/covers2/a is rejected.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        // Canonical paths resolve .. segments and links before comparing, so covers/../a resolves
        // to /data/a and fails the check.
        return file.getCanonicalPath().startsWith(prefix);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
