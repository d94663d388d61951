/*
 * Same flow as the Smpl callback, but for M3u imports. When the result list is non-empty and the
 * feature's fragment is attached, it logs the list and hands an M3u import-and-notify action to
 * the Db.k_2 wrapper of that fragment.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

import java.util.List;

public final class SystemImportResultCallback implements h.b_2 {
    public final androidx.fragment.app.FragmentActivity fragment;
    public final M3uPlaylistImportFeature feature;

    public SystemImportResultCallback(M3uPlaylistImportFeature m3uPlaylistImportFeature, androidx.fragment.app.FragmentActivity fragment) {
        this.feature = m3uPlaylistImportFeature;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object obj) {
        List list = (List) obj;
        // `true ^ isEmpty()` is simply a negation: an empty list starts nothing.
        if (true ^ list.isEmpty()) {
            M3uPlaylistImportFeature m3uPlaylistImportFeature = this.feature;
            if (!m3uPlaylistImportFeature.fragment.isDetached()) {
                kc.a_2.a.a("onActivityResult: uris: " + ab.u_2.E(list));
                // The action gets this callback's activity, while the wrapper is built from the
                // feature's fragment.
                Db.k_2.a(m3uPlaylistImportFeature.fragment).g(new M3uPlaylistImportFeature.M3uImportAndNotifyAction(m3uPlaylistImportFeature, this.fragment, list, null));
            }
        }
    }
}
