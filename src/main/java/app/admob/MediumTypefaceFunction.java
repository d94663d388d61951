/*
 * Produces the medium-weight sans-serif typeface for TopNativeAdViewBinder, returning null after
 * logging if creation throws.
 */
package app.admob;

import android.graphics.Typeface;

public final class MediumTypefaceFunction implements nb.a_2 {

    public final TopNativeAdViewBinder holder;

    public MediumTypefaceFunction(TopNativeAdViewBinder holder) {
        this.holder = holder;
    }

    @Override
    public final Object d() {
        // Null is the fallback result, so callers must accept a missing typeface.
        Typeface companionfn = null;
        try {
            companionfn = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        } catch (Exception ex) {
            holder.logger.d(ex, "Failed to create medium typeface");
        }
        return companionfn;
    }
}
