/*
 * Picks SystemOpenDocumentsContract on API 30 or higher and SystemGetContentContract on older
 * platforms, both typed as contracts from Unit to a Uri list.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

import android.net.Uri;
import android.os.Build;

import java.util.List;

public final class SystemPlaylistPickerKt {
    public static final i.a_2<kotlin.Unit, List<Uri>> createPickerContract() {
        return Build.VERSION.SDK_INT >= 30 ? (i.a_2) new SystemOpenDocumentsContract() : (i.a_2) new SystemGetContentContract();
    }
}
