/*
 * Builds share intents for tracks and starts them in a chooser. shareTracks is the entry point for
 * a selection. It refuses empty and oversized selections, sends one track through shareUri, and
 * routes several tracks to a multi-file or a text share depending on their URI schemes. Any
 * failure to start the chooser is logged and reported with a short toast.
 */
package app.dialogs;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.collections.CollectionUtils;
import app.logging.LogRoot;
import app.mediadatabase.Track;
import app.util.ContentResolvers;

import com.dranovel.nomadmusix.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareIntents {
    /**
     * Shares several content URIs as streams under one MIME type derived from their individual
     * types.
     */
    public static Intent createSendMultipleIntent(Activity activity, ArrayList arrayList) {
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Uri uri = (Uri) it.next();
            ContentResolver contentResolver = activity.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            // URIs whose type the resolver cannot determine are left out of the type choice but
            // still shared.
            String strB = ContentResolvers.getMimeType(contentResolver, uri);
            if (strB != null) {
                arrayList2.add(strB);
            }
        }
        List listQ = CollectionUtils.distinct(arrayList2);
        String type;
        if (listQ.size() == 1) {
            type = (String) CollectionUtils.first(listQ);
        } else {
            // Audio-only selections keep an audio type; anything else falls back to a wildcard.
            type = "audio/*";
            for (Object mimeType : listQ) {
                if (!StringsKt.startsWith((String) mimeType, "audio/", false)) {
                    type = "*/*";
                    break;
                }
            }
        }
        intent.setType(type);
        // A fresh ArrayList is passed, because putParcelableArrayListExtra needs an ArrayList.
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList(arrayList));
        Intent intentCreateChooser = Intent.createChooser(intent, activity.getString(R.string.share_chooser_title));
        Intrinsics.checkNotNullExpressionValue(intentCreateChooser, "createChooser(...)");
        return intentCreateChooser;
    }

    public static Intent createShareTextIntent(Activity activity, ArrayList arrayList) {
        // The URIs are written one per line as plain text. StringMapper variant 0 turns each Uri
        // into its string.
        String strW = CollectionUtils.joinToString(arrayList, "\n", null, null, new StringMapper(0), 30);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", strW);
        Intent intentCreateChooser = Intent.createChooser(intent, activity.getString(R.string.share_chooser_title));
        Intrinsics.checkNotNullExpressionValue(intentCreateChooser, "createChooser(...)");
        return intentCreateChooser;
    }

    /**
     * Content URIs are shared as a stream with their resolved MIME type. Any other scheme is
     * shared as the URI's text.
     */
    public static void shareUri(Activity activity, Uri uri) {
        Intent intentCreateChooser;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(uri, "shareUri");
        // The scheme check ignores case, so "CONTENT" also counts as a content URI.
        boolean zEquals = "content".equalsIgnoreCase(uri.getScheme());
        try {
            if (zEquals) {
                ContentResolver contentResolver = activity.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                String strB = ContentResolvers.getMimeType(contentResolver, uri);
                Intent intent = new Intent("android.intent.action.SEND");
                // The type may be null if the resolver cannot name it.
                intent.setType(strB);
                intent.putExtra("android.intent.extra.STREAM", uri);
                intentCreateChooser = Intent.createChooser(intent, activity.getString(R.string.share_chooser_title));
                Intrinsics.checkNotNullExpressionValue(intentCreateChooser, "createChooser(...)");
            } else {
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.TEXT", uri.toString());
                intentCreateChooser = Intent.createChooser(intent2, activity.getString(R.string.share_chooser_title));
                Intrinsics.checkNotNullExpressionValue(intentCreateChooser, "createChooser(...)");
            }
            activity.startActivity(intentCreateChooser);
        } catch (Throwable th) {
            LogRoot.tree.error(th, "Failed to start activity");
            showToast(activity, R.string.share_failed);
        }
    }

    public static void shareTrack(FragmentActivity fragmentActivity, Track track) {
        Intrinsics.checkNotNullParameter(track, "track");
        shareUri(fragmentActivity, track.getUri());
    }

    /**
     * Empty input shows share_nothing. A single track goes through shareUri, so a lone non-content
     * track is shared as text.
     */
    public static void shareTracks(FragmentActivity fragmentActivity, List list) {
        if (list.isEmpty()) {
            showToast(fragmentActivity, R.string.share_nothing);
            return;
        }
        // Only selections of two or more tracks reach the size limit and the scheme split below.
        if (list.size() == 1) {
            shareTrack(fragmentActivity, (Track) CollectionUtils.first(list));
            return;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((Track) it.next()).getUri());
        }
        if (arrayList.isEmpty()) {
            showToast(fragmentActivity, R.string.share_nothing);
            return;
        }
        // More than 100 URIs are refused with a long toast naming the limit. For example, 101
        // tracks share nothing, while 100 still go through.
        if (arrayList.size() > 100) {
            String string = fragmentActivity.getString(R.string.share_too_many_tracks, Integer.valueOf(100));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Toast.makeText(fragmentActivity, string, 1).show();
            return;
        }
        // The two passes split the URIs by scheme so the intent kind can follow the mix.
        ArrayList contentUris = new ArrayList();
        for (Object uri : arrayList) {
            if ("content".equalsIgnoreCase(((Uri) uri).getScheme())) {
                contentUris.add(uri);
            }
        }
        ArrayList otherUris = new ArrayList();
        for (Object uri : arrayList) {
            if (!"content".equalsIgnoreCase(((Uri) uri).getScheme())) {
                otherUris.add(uri);
            }
        }
        try {
            Intent intent;
            // All content URIs give a multi-file share, and all other schemes give a text share.
            // In a mix, say 3 content URIs and 2 others, only the 3 content URIs are sent.
            if (contentUris.size() == arrayList.size()) {
                intent = createSendMultipleIntent(fragmentActivity, contentUris);
            } else if (otherUris.size() == arrayList.size()) {
                intent = createShareTextIntent(fragmentActivity, otherUris);
            } else {
                // Mixed selection: only the content URIs are shared.
                if (contentUris.isEmpty()) {
                    showToast(fragmentActivity, R.string.share_nothing);
                    return;
                }
                intent = createSendMultipleIntent(fragmentActivity, contentUris);
            }
            fragmentActivity.startActivity(intent);
        } catch (Throwable th) {
            LogRoot.tree.error(th, "Failed to start activity");
            showToast(fragmentActivity, R.string.share_failed);
        }
    }

    /**
     * Short toast with a string resource.
     */
    public static void showToast(Activity activity, int i) {
        Toast.makeText(activity, i, 0).show();
    }
}
