/*
 * A zero-argument value supplier whose index picks one of four computations over the stored
 * object: the sorted folder list, the backup storage's saved location, the lower-cased file
 * extensions, or an album's track count. Each call of d recomputes the value from the object's
 * current state.
 */
package app.folders;

import app.mediadatabase.Album;
import app.mediadatabase.Folder;
import melrebex.DocumentTreeMelreBexStorage;
import app.ui.album.AlbumUiState;

import com.dranovel.nomadmusix.ui.legacyfilepicker.FileFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class FoldersDerivedValue implements nb.a_2 {

    public final int index;
    public final Object storage;

    public FoldersDerivedValue(int index, Object storage) {
        this.index = index;
        this.storage = storage;
    }

    @Override
    public final Object d() {
        switch (this.index) {
            case 0: {
                List<Folder> list = ((FoldersState) this.storage).sortedFolders.a();
                // A null sorted list is swapped for ab.w_2.a instead of being returned.
                return list == null ? ab.w_2.a : list;
            }
            case 1: {
                DocumentTreeMelreBexStorage backupStorage = (DocumentTreeMelreBexStorage) this.storage;
                // When the storage is unavailable, the saved URI is not read at all, and null is
                // passed on instead.
                return Bb.j0_2.a(backupStorage.isAvailable()
                        ? backupStorage.getSavedUri() : null);
            }
            case 2: {
                Iterable<String> extensions = (Iterable) ((FileFilter.ExtensionFilter) this.storage).extensions;
                ArrayList list = new ArrayList<>(ab.q_2.j(extensions));
                for (String s : extensions) {
                    // Locale.ROOT keeps lower-casing independent of the device language, so "MP3"
                    // becomes "mp3" in every locale.
                    String lowerCase = s.toLowerCase(Locale.ROOT);
                    ob.k_2.d(lowerCase, "toLowerCase(...)");
                    list.add(lowerCase);
                }
                return list;
            }
            default: {
                Album album = (Album) ((AlbumUiState) this.storage).album.getValue();
                // With no album loaded, the fallback is counted instead; an album holding 12
                // tracks yields 12.
                return (album != null ? album.tracks : ab.w_2.a).size();
            }
        }
    }
}
