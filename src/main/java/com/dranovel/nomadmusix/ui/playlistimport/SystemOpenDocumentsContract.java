package com.dranovel.nomadmusix.ui.playlistimport;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The SMPL picker from API 30 on: open-document for several files of any type (.smpl files have
 * no registered mime type). A cancelled pick yields an empty list.
 */
public final class SystemOpenDocumentsContract extends i.a_2<kotlin.Unit, java.util.List<android.net.Uri>> {
    private final ActivityResultContracts.OpenMultipleDocuments contract = new ActivityResultContracts.OpenMultipleDocuments();

    @Override
    public final Intent a(Context context, kotlin.Unit input) {
        return contract.createIntent(context, new String[]{"*/*"});
    }

    @Override
    public final java.util.List<android.net.Uri> c(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
