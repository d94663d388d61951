/*
 * Keeps the playlist backup file in a plain filesystem directory, using java.io files and the
 * runtime storage permissions instead of content URIs. getBackupDirectory resolves the folder from
 * the saved path or a Downloads subfolder, and both stream methods build the fixed backup file
 * name inside it. launchPicker opens the app's own directory picker, and onActivityResult, on the
 * matching request code, saves the chosen path and updates the display path source returned by
 * getPicker.
 */
package melrebex;

import com.dranovel.nomadmusix.R;
import flow.ChannelSource;
import flow.FlowKt;
import flow.MutableSource;

import app.collections2.Intrinsics;
import app.util.ExternalStoragePaths;

import menus.handlers.ComputedSource;
import core.Lazy2;
import core.LazyKt;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.dranovel.nomadmusix.melrebex.MelreBexPref;
import com.dranovel.nomadmusix.ui.legacyfilepicker.FileFilter;
import com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.reflect.KProperty;
import permissions.Permissions;

public final class FileMelreBexStorage
        implements BackupStore
{
    public final Context context;
    public final MelreBexPref pref;
    /**
     * Lazily built mutable source of the shown folder path; onActivityResult writes into it after
     * a new folder is chosen.
     */
    public final Lazy2 displayPath;

    public FileMelreBexStorage(Context context, MelreBexPref pref)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pref, "pref");
        this.context = context;
        this.pref = pref;
        this.displayPath = LazyKt.lazy(new ComputedSource(3, this));
    }

    /**
     * Uses the saved folder path if any, otherwise a subfolder of the public Downloads directory;
     * the directory is not checked or created here.
     */
    public final File getBackupDirectory()
    {
        File dir;
        MelreBexPref pref = this.pref;
        pref.getClass();
        KProperty<Object> delegated_property = MelreBexPref.delegatedProperties[1];
        String path = (String) pref.backupFolderPath.getValue(pref, delegated_property);
        if (path != null)
        {
            dir = new File(path);
        }
        else
        {
            File public_downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            dir = new File(public_downloads, "Nomad Musix");
        }
        return dir;
    }

    @Override
    public final boolean isAvailable()
    {
        // Result 0 is PERMISSION_GRANTED; availability depends only on the read permission, not on
        // the directory existing.
        if (Permissions.checkSelfPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE") == 0)
        {
            return true;
        }
        return false;
    }

    @Override
    public final boolean canWrite()
    {
        // Checks only the write permission; openOutputStream2 creates the directory itself when
        // needed.
        if (Permissions.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)
        {
            return true;
        }
        return false;
    }

    @Override
    public final InputStream openInputStream2()
    throws FileNotFoundException
    {
        File backup_dir = getBackupDirectory();
        File file_handle = new File(backup_dir, "NomadMusic.backup.npl");
        // A missing backup file gives null, not an exception, which the caller must handle.
        if (!file_handle.exists())
        {
            return null;
        }
        InputStream stream = new FileInputStream(file_handle);
        return stream;
    }

    @Override
    public final OutputStream openOutputStream2()
    throws FileNotFoundException
    {
        File directory = getBackupDirectory();
        // Creates any missing parent directories before the file is opened below.
        if (!directory.exists())
        {
            directory.mkdirs();
        }
        File scan_resolver = new File(directory, "NomadMusic.backup.npl");
        // Truncates an existing backup; throws FileNotFoundException if the file cannot be created
        // or opened.
        FileOutputStream stream = new FileOutputStream(scan_resolver);
        return stream;
    }

    @Override
    public final ChannelSource getPicker()
    {
        return FlowKt.asStateFlow((MutableSource) this.displayPath.getValue());
    }

    /**
     * Starts the picker in the saved folder only when that path is an existing directory;
     * otherwise the picker gets null as its starting directory.
     */
    @Override
    public final void launchPicker(FragmentActivity activity)
    {
        MelreBexPref pref = this.pref;
        pref.getClass();
        KProperty<Object> delegated_property = MelreBexPref.delegatedProperties[1];
        String path = (String) pref.backupFolderPath.getValue(pref, delegated_property);
        File dir = null;
        if (path != null)
        {
            dir = new File(path);
        }
        File initial_dir = dir != null && dir.isDirectory() ? dir : null;
        Intent intent = new Intent(activity, LegacyFilePickerActivity.class);
        intent.putExtra("mavericks:arg", new LegacyFilePickerActivity.Args(FileFilter.DirectoryFilter.INSTANCE, R.string.backup_folder_picker_title, initial_dir));
        // Request code 1235 is the one onActivityResult checks for.
        activity.startActivityForResult(intent, 1235);
    }

    /**
     * Accepts only request 1235 with result -1 (RESULT_OK); an absent or empty "filePaths" array
     * changes nothing.
     */
    @Override
    public final void onActivityResult(int request_code, int result_code, Intent intent)
    {
        if (request_code == 1235 && result_code == -1 && intent != null)
        {
            String[] all_res = intent.getStringArrayExtra("filePaths");
            if (all_res != null)
            {
                String file_res;
                if (all_res.length == 0)
                {
                    file_res = null;
                }
                else
                {
                    // Only the first path is used when the picker returns several.
                    file_res = all_res[0];
                }
                if (file_res != null)
                {
                    MelreBexPref pref = this.pref;
                    // Saved before the display update below, because getBackupDirectory reads this
                    // preference back to compute the shown path.
                    pref.backupFolderPath.setValue(pref, MelreBexPref.delegatedProperties[1], file_res);
                    ((MutableSource) this.displayPath.getValue()).setValue(
                            ExternalStoragePaths.toRelativePath(getBackupDirectory().getAbsolutePath()));
                }
            }
        }
    }
}
