/*
 * Formats strings with a fixed locale and builds image requests on a loader. loadPlaceholder and
 * loadForSizeKind build the same chain: q with the model, p with a placeholder drawable id, u with
 * the versioned key, then c. The default transition from TransitionPresets is added only when the
 * extraConfigS remote config flag is true. loadForSizeKind differs only in picking the placeholder
 * from an ImageKind, and loadArtwork forwards to loadPlaceholder unchanged.
 */
package ui.theme;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;

import app.remoteconfig.ConfigDefaults;

import com.dranovel.nomadmusix.R;
import java.util.Arrays;
import java.util.Formatter;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import images.ImageKind;

import app.artwork.VersionedKey;

import imagetransition.TransitionPresets;

import app.collections2.k_2;

public final class ImageLoaderUtils {

    public static final String formatLocale(String str, Object... args) {
        // Locale.US keeps number formatting independent of the device locale. For example, "%.1f"
        // with 2.5 gives "2.5", never "2,5".
        Formatter formatter = new Formatter(Locale.US);
        Object[] copyOf = Arrays.copyOf(args, args.length);
        formatter.format(str, copyOf);
        String formatted = formatter.toString();
        k_2.d(formatted, "toString(...)");
        return formatted;
    }

    public static final h_2 loadPlaceholder(i_2 loader, Object model, int placeholderId, VersionedKey versionedKey) {
        h_2 request = (h_2) ((h_2) ((h_2) loader.q(model).p(placeholderId)).u(versionedKey)).c();
        // When the flag is false, the request is returned without the transition call.
        if (((Boolean) ConfigDefaults.extraConfigS.getValue()).booleanValue()) {
            request = request.P(TransitionPresets.defaultTransition());
        }
        k_2.d(request, "let(...)");
        return request;
    }

    /** loadPlaceholder, under the name the external player's header calls it by. */
    public static final h_2 loadArtwork(i_2 loader, Object model, int placeholderId, VersionedKey versionedKey) {
        return loadPlaceholder(loader, model, placeholderId, versionedKey);
    }

    public static final h_2 loadForSizeKind(i_2 loader, ImageKind sizeKind, Object model, VersionedKey versionedKey) {
        int placeholderId;
        // Placeholder drawable chosen by size kind
        switch (sizeKind.ordinal()) {
            case 0:
            case 3:
                placeholderId = R.drawable.artwork_placeholder;
                break;
            case 1:
                placeholderId = R.drawable.artwork_placeholder_small;
                break;
            case 2:
                placeholderId = R.drawable.artwork_placeholder_medium;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // This repeats the chain in loadPlaceholder, so the two methods build the same request
        // only while they are edited together.
        h_2 request = (h_2) ((h_2) ((h_2) loader.q(model).p(placeholderId)).u(versionedKey)).c();
        if (((Boolean) ConfigDefaults.extraConfigS.getValue()).booleanValue()) {
            request = request.P(TransitionPresets.defaultTransition());
        }
        k_2.d(request, "let(...)");
        return request;
    }
}
