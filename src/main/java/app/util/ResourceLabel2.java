/*
 * Shared singleton whose text comes from the playlist_import_no_playable_tracks string resource
 * through a Context.
 */
package app.util;

import com.dranovel.nomadmusix.R;

public final class ResourceLabel2 extends ResourceString {
    public static final ResourceLabel2 INSTANCE = new ResourceLabel2(R.string.playlist_import_no_playable_tracks);

    public ResourceLabel2(int resourceId) {
        super(resourceId);
    }
}
