/*
 * Stores and reads the playlist backup file inside a folder the user picks through the Storage
 * Access Framework, remembering that folder as a content tree URI in MelreBexPref. launchPicker
 * opens the system folder picker, and onActivityResult, on the matching request code, keeps a
 * persistable grant, saves the URI and pushes a new display path into the displayPath source that
 * getPicker exposes. Every later call goes through getSavedUri and getTreeFile to rebuild the tree
 * from the saved string, so a missing or rejected URI makes them report unavailable or return null
 * streams instead of failing.
 */
package melrebex;

import flow.ChannelSource;
import flow.FlowKt;
import flow.MutableSource;

import app.canvas.ResolverHelper;
import app.collections2.Intrinsics;
import app.folders.FoldersDerivedValue;

import font.PathJoiner;

import storage.LocalUriChecker;
import documents.DocumentFileFactory;
import documentfile.DocumentFileRef;
import documentfile.DocumentFileUtils;
import core.Lazy2;
import core.LazyKt;
import documents.DocumentUriHelper;
import logging.LogRoot;
import text.StringReplacer;
import text.StringTrimmer;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.dranovel.nomadmusix.melrebex.MelreBexPref;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Backup storage using the Storage Access Framework. */
public final class DocumentTreeMelreBexStorage
        implements BackupStore
{
    public final Context context;
    public final MelreBexPref pref;
    /**
     * Created on first use; getResolver casts its value to ContentResolver.
     */
    public final Lazy2 contentResolver;
    /**
     * Lazily built mutable source; onActivityResult writes a fresh path into it and getPicker
     * exposes it read-only.
     */
    public final Lazy2 displayPath;

    public DocumentTreeMelreBexStorage(Context context, MelreBexPref pref)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pref, "pref");
        this.context = context;
        this.pref = pref;
        this.contentResolver = LazyKt.lazy(new LazyProvider(0, this));
        this.displayPath = LazyKt.lazy(new FoldersDerivedValue(1, this));
    }

    /**
     * Handles only the picker launched by launchPicker: request code 8898, result -1 (RESULT_OK)
     * and a non-null intent carrying a URI.
     */
    @Override
    public final void onActivityResult(int request_code, int result_code, Intent result_intent)
    {
        if (request_code == 8898 && result_code == -1 && result_intent != null)
        {
            Uri uri = result_intent.getData();
            if (uri != null)
            {
                // Takes the persistable read and write grant so access to the picked tree survives
                // after this result is handled.
                getResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                String treeUriString = uri.toString();
                MelreBexPref pref = this.pref;
                // The preference must be written before getDisplayPath runs below, because that
                // method reads the saved URI back from it.
                pref.backupTreeUri.setValue(pref, MelreBexPref.delegatedProperties[0], treeUriString);
                ((MutableSource) displayPath.getValue()).setValue(getDisplayPath());
            }
        }
    }

    /**
     * Returns null when no usable URI is saved, so every caller treats an unset or rejected folder
     * the same way.
     */
    public final DocumentFileRef getTreeFile()
    {
        Uri saved_uri = getSavedUri();
        DocumentFileRef res = null;
        if (saved_uri != null)
        {
            res = DocumentFileFactory.fromUri(this.context, saved_uri);
        }
        return res;
    }

    public final ContentResolver getResolver()
    {
        return (ContentResolver) contentResolver.getValue();
    }

    /**
     * Builds "volume:relative" from the tree, for example "primary:Music", then passes it through
     * trimSuffix with ":"; returns null when no tree is saved.
     */
    public final String getDisplayPath()
    {
        DocumentFileRef file = getTreeFile();
        String display_path = null;
        if (file != null)
        {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            display_path = DocumentUriHelper.getVolumeName(file, context) + ':' + DocumentUriHelper.getRelativePath(file, context);
            return StringTrimmer.trimSuffix(display_path, ":");
        }
        return display_path;
    }

    public final Uri getSavedUri()
    {
        Uri uri = null;
        String uri_string = (String) this.pref.backupTreeUri.getValue(this.pref, MelreBexPref.delegatedProperties[0]);
        if (uri_string != null)
        {
            if (uri_string.length() == 0)
            {
                uri_string = null;
            }
            if (uri_string != null)
            {
                Uri parsed_uri;
                try
                {
                    parsed_uri = Uri.parse(uri_string);
                }
                catch (Throwable e1)
                {
                    parsed_uri = null;
                }
                if (parsed_uri != null && !Intrinsics.areEqual(parsed_uri.getScheme(), "content"))
                {
                    parsed_uri = null;
                }
                uri = parsed_uri;
            }
        }
        return uri;
    }

    @Override
    public final boolean isAvailable()
    {
        // True only when a tree is saved and the document still exists, so a folder deleted or
        // revoked since picking reads as unavailable.
        DocumentFileRef file = getTreeFile();
        if (file != null && file.exists())
        {
            return true;
        }
        return false;
    }

    @Override
    public final boolean canWrite()
    {
        DocumentFileRef file = getTreeFile();
        if (file == null || !file.canWrite())
        {
            return false;
        }
        return true;
    }

    /**
     * Returns null when no tree is saved, when the backup file is not in it, or when opening
     * fails.
     */
    @Override
    public final InputStream openInputStream2()
    {
        DocumentFileRef file = getTreeFile();
        if (file == null)
        {
            return null;
        }
        DocumentFileRef child = DocumentUriHelper.findChild(file, this.context, getResolver(), "NomadMusic.backup.npl");
        InputStream stream = null;
        if (child != null)
        {
            Uri uri = child.uri;
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            Context activity = this.context;
            try
            {
                // Local URIs are read straight from their path; all others go through the content
                // resolver.
                if (LocalUriChecker.isLocal(uri))
                {
                    String path = uri.getPath();
                    if (path != null)
                    {
                        File file_handle = new File(path);
                        stream = new FileInputStream(file_handle);
                    }
                }
                else
                {
                    stream = activity.getContentResolver().openInputStream(uri);
                }
            }
            catch (IOException e1)
            {
            }
        }
        return stream;
    }

    /**
     * Reuses the backup file if the tree already holds it, otherwise creates it there first.
     */
    @Override
    public final OutputStream openOutputStream2()
    throws FileNotFoundException
    {
        DocumentFileRef file = getTreeFile();
        OutputStream scan_resolver = null;
        boolean is_file_uri = false;
        if (file == null)
        {
            return null;
        }
        DocumentFileRef child = DocumentUriHelper.findChild(file, this.context, getResolver(), "NomadMusic.backup.npl");
        if (child == null)
        {
            Uri uri = null;
            Uri file_parent_uri = file.uri;
            Context context = file.context;
            try
            {
                ContentResolver scan_resolver_inner = context.getContentResolver();
                // Creates the file as a generic binary document inside the saved tree.
                uri = DocumentsContract.createDocument(scan_resolver_inner, file_parent_uri, "application/octet-stream", "NomadMusic.backup.npl");
            }
            catch (Exception e1)
            {
                // Creation failures are rethrown as FileNotFoundException with the original
                // exception as cause, matching the declared throws clause.
                FileNotFoundException not_created = new FileNotFoundException("Failed to create NomadMusic.backup.npl: " + e1);
                not_created.initCause(e1);
                throw not_created;
            }
            if (uri != null)
            {
                child = new DocumentFileRef(file, context, uri);
            }
            else
            {
                child = null;
            }
        }
        if (child != null)
        {
            Uri uri = child.uri;
            if (uri != null)
            {
                is_file_uri = true;
            }
            if (is_file_uri)
            {
                // Mode "wt" truncates, so a shorter new backup leaves no trailing bytes from the
                // old one.
                scan_resolver = getResolver().openOutputStream(uri, "wt");
            }
        }
        return scan_resolver;
    }

    /**
     * Falls back to the default Downloads subfolder when nothing is saved, and tries to create it
     * so the picker can open there.
     */
    @Override
    public final void launchPicker(FragmentActivity activity)
    {
        DocumentFileRef found_file = getTreeFile();
        if (found_file == null)
        {
            found_file = DocumentFileFactory.fromUri(this.context, defaultTreeUri());
        }
        Uri uri = found_file.uri;
        boolean exists_test;
        {
            ContentResolver resolver = found_file.context.getContentResolver();
            Cursor cursor = null;
            boolean test_exists = false;
            try
            {
                // Queries only the document ID; a thrown exception or a null cursor (getCount on
                // null throws) is caught and the folder counts as missing.
                cursor = resolver.query(uri, new String[]{"document_id"}, null, null, null);
                test_exists = cursor.getCount() > 0;
            }
            catch (Exception e)
            {
                Log.w("DocumentFile", "Failed query: " + e);
            }
            finally
            {
                DocumentFileUtils.closeQuietly(cursor);
            }

            exists_test = test_exists;
        }
        if (!exists_test)
        {
            // Creates the default folder by inserting a placeholder file into it and removing it again.
            try
            {
                Uri downloads_content_uri = MediaDownloads.downloadsContentUri();
                Intrinsics.checkNotNullExpressionValue(downloads_content_uri, "getContentUri(...)");
                ContentValues values = new ContentValues();
                // The timestamp in the name keeps the placeholder from clashing with an existing
                // file of the same name.
                values.put("_display_name", "_generated_" + System.currentTimeMillis() + ".txt");
                values.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/Nomad Musix");
                Uri result_uri = getResolver().insert(downloads_content_uri, values);
                if (result_uri != null)
                {
                    ResolverHelper.deleteUri(getResolver(), result_uri);
                }
            }
            catch (Throwable e)
            {
                // Failure is only logged; the picker is still launched, just without a ready
                // default folder.
                LogRoot.instance.error(e, "Failed to create an empty folder");
            }
        }
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        Uri initial_uri = getSavedUri();
        if (initial_uri == null)
        {
            initial_uri = defaultTreeUri();
        }
        // The picker takes a document URI, not a tree URI, as its initial location.
        Uri initial_uri_parsed = Uri.parse(StringReplacer.replace(initial_uri.toString(), "/tree/", "/document/"));
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("android.provider.extra.INITIAL_URI", initial_uri_parsed);
        // Request code 8898 is the one onActivityResult checks for.
        activity.startActivityForResult(intent, 8898);
    }

    @Override
    public final ChannelSource getPicker()
    {
        return FlowKt.asStateFlow((MutableSource) this.displayPath.getValue());
    }

    /**
     * Builds the tree URI of a subfolder of Downloads on the primary volume; "%3A" and "%2F" are
     * the encoded ':' and '/' that the document ID needs inside the path.
     */
    public final static Uri defaultTreeUri()
    {
        Uri taskkill_instance = Uri.parse(
                "content://com.android.externalstorage.documents" + '/' +
                "tree" + '/' +
                "primary" + "%3A" +
                PathJoiner.joinPath(Environment.DIRECTORY_DOWNLOADS, "%2FNomad%20Musix"));
        Intrinsics.checkNotNullExpressionValue(taskkill_instance, "parse(...)");
        return taskkill_instance;
    }
}
