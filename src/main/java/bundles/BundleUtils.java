package bundles;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** AndroidX core's bundleOf (androidx.core.os.BundleKt), under the name the analytics logger calls. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** bundleOf(pairs): a Bundle with each pair's value under its key. */
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** A screen's Mavericks arguments (asMavericksArgs), as the search results' openers pack them. */
    public static Bundle toBundle(Parcelable args) {
        return com.airbnb.mvrx.MavericksExtensionsKt.asMavericksArgs(args);
    }
}
