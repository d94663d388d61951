/*
 * Holds the state of an M3U import across suspension, with context, fileRef, iterator and uris
 * keeping their values between steps. On resumption s stores the incoming value in result, sets
 * the high bit of label and calls importPlaylists again with this object.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

import android.content.Context;

import java.util.Collection;
import java.util.Iterator;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.playlistimport.M3uPlaylistImportFeature", f = "M3uPlaylistImportFeature.kt", l = {72, 83}, m = "importM3uFiles")
public final class M3uImportContinuation extends fb.c_2 {
    public Object savedObject;
    public Context context;
    public ob.y_2 fileRef;
    public Iterator iterator;
    public Collection uris;
    public Object result;
    public int label;
    public final M3uPlaylistImportFeature feature;

    public M3uImportContinuation(M3uPlaylistImportFeature m3uPlaylistImportFeature, fb.c_2 continuation) {
        super(continuation);
        this.feature = m3uPlaylistImportFeature;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= 0x80000000;
        // The two middle arguments are null on this path, so only this object and its fields carry
        // data into the call.
        return M3uPlaylistImportFeature.importPlaylists(this.feature, null, null, this);
    }
}
