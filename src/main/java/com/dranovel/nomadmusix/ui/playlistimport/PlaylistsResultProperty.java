/*
 * Returns the playlistsResult field of a SystemPlaylistImportDialogState as stored, through get
 * and the shared INSTANCE; any other argument type makes the cast throw.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

public final class PlaylistsResultProperty extends ob.r_2 {
    public static final PlaylistsResultProperty INSTANCE = new PlaylistsResultProperty(SystemPlaylistImportDialogState.class, "playlistsResult", "getPlaylistsResult()Lcom/dranovel/nomadmusix/base/shared/Result;");

    public PlaylistsResultProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((SystemPlaylistImportDialogState) obj).playlistsResult;
    }
}
