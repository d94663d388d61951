package melrebex;

import app.melrebex.BackupPlaylistsCoroutine;

/**
 * Saves and loads the raw archive bytes. Both are suspending calls that return a result object.
 */
public interface MelreBexRepository {
    Object saveBackup(byte[] data, BackupPlaylistsCoroutine continuation);

    Object openBackup(fb.i_2 continuation);
}
