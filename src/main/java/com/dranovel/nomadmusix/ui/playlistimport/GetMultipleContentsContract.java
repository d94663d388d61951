package com.dranovel.nomadmusix.ui.playlistimport;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The M3U picker below API 30: get-content for several files, offering the M3U mime types of
 * OpenMultipleDocumentsContract. A cancelled pick yields an empty list.
 */
public final class GetMultipleContentsContract extends i.a_2<kotlin.Unit, java.util.List<android.net.Uri>> {
    private final ActivityResultContracts.GetMultipleContents contract = new ActivityResultContracts.GetMultipleContents();

    @Override
    public final Intent a(Context context, kotlin.Unit input) {
        return contract.createIntent(context, "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) OpenMultipleDocumentsContract.mimeTypes.getValue());
    }

    @Override
    public final java.util.List<android.net.Uri> c(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
