/*
 * Receives a result object, treats it as a list, and starts an Smpl import only when that list has
 * entries and the feature's fragment is still attached. It logs the list, then passes a new
 * import-and-notify action to the object that Db.k_2.a builds from that fragment.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

import java.util.List;

public final class SmplImportResultCallback implements h.b_2 {
    public final SmplPlaylistImportFeature feature;
    public final androidx.fragment.app.FragmentActivity fragment;

    public SmplImportResultCallback(SmplPlaylistImportFeature smplPlaylistImportFeature, androidx.fragment.app.FragmentActivity fragment) {
        this.feature = smplPlaylistImportFeature;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object obj) {
        // A result that is not a List throws ClassCastException here, and a null one fails at
        // isEmpty.
        List list = (List) obj;
        if (!list.isEmpty()) {
            SmplPlaylistImportFeature smplPlaylistImportFeature = this.feature;
            // The attachment check uses the feature's own fragment, not the activity stored in
            // this callback.
            if (!smplPlaylistImportFeature.fragment.isDetached()) {
                kc.a_2.a.a("onActivityResult: uris: " + ab.u_2.E(list));
                Db.k_2.a(smplPlaylistImportFeature.fragment).g(new SmplPlaylistImportFeature.SmplImportAndNotifyAction(smplPlaylistImportFeature, this.fragment, list, null));
            }
        }
    }
}
