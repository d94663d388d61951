package bundles;

import android.os.Bundle;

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
}
