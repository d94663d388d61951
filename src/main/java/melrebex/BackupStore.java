/*
 * Backup location contract: canWrite and isAvailable are checked before the open calls, which can
 * throw FileNotFoundException, and a picker is launched from an activity with its result delivered
 * through onActivityResult.
 */
package melrebex;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

public interface BackupStore {
    boolean canWrite();

    boolean isAvailable();

    InputStream openInputStream2() throws FileNotFoundException;

    OutputStream openOutputStream2() throws FileNotFoundException;

    Bb.T_2 getPicker();

    void launchPicker(FragmentActivity fragment);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
