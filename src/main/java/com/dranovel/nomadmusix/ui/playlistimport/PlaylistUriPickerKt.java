/*
 * Chooses the picker contract by platform level: OpenMultipleDocumentsContract on API 30 and
 * newer, GetMultipleContentsContract below that.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

import android.net.Uri;
import android.os.Build;

import java.util.List;

public final class PlaylistUriPickerKt {
    public static final i.a_2<kotlin.Unit, List<Uri>> createPickerContract() {
        return Build.VERSION.SDK_INT >= 30 ? (i.a_2) new OpenMultipleDocumentsContract() : (i.a_2) new GetMultipleContentsContract();
    }
}
