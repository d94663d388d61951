/*
 * Turns a pick request into an ACTION_OPEN_DOCUMENT intent that allows several files, then turns
 * the returned intent into a list of distinct Uris in the order they were found.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import initializers.LazyInitializer;

import java.util.LinkedHashSet;
import java.util.List;

public final class OpenMultipleDocumentsContract extends i.a_2 {
    public static final Za.o_2 mimeTypes = Za.g_2.e(new LazyInitializer(1));

    @Override
    public final Intent a(Context context, Object input) {
        // The wildcard type leaves the filtering to EXTRA_MIME_TYPES, which comes from mimeTypes
        // and must be a String[]; the input argument is not used.
        Intent type = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", (String[]) mimeTypes.getValue()).putExtra("android.intent.extra.ALLOW_MULTIPLE", true).setType("*/*");
        return type;
    }

    @Override
    public final Object c(int resultCode, Intent intent) {
        List list;
        List emptyList = ab.w_2.a;
        // -1 is Activity.RESULT_OK, so a cancelled pick or a missing intent yields emptyList.
        if (resultCode != -1 || intent == null) {
            list = emptyList;
        } else {
            // The LinkedHashSet drops repeats and keeps first-seen order, so data A with clip
            // items A and B gives [A, B]; clip items with no Uri are skipped.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            Uri data = intent.getData();
            if (data != null) {
                linkedHashSet.add(data);
            }
            ClipData clipData = intent.getClipData();
            if (clipData == null && linkedHashSet.isEmpty()) {
                return emptyList;
            }
            if (clipData != null) {
                int itemCount = clipData.getItemCount();
                for (int i2 = 0; i2 < itemCount; i2++) {
                    Uri uri = clipData.getItemAt(i2).getUri();
                    if (uri != null) {
                        linkedHashSet.add(uri);
                    }
                }
            }
            list = ab.u_2.E(linkedHashSet);
        }
        return list;
    }
}
