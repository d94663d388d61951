/*
 * Picks the list position for an ad on the tracks screen from the screen height and the fixed
 * heights of the list elements. computeAdIndex gets the usable height from getUsableScreenHeight
 * and subtracts the action bar and mini player. It then counts how many track rows fit under the
 * fixed-height items. Any failure is logged, and the result falls back to position 3.
 */
package app.tracks;

import app.logging.LogRoot;
import app.ui.listitems.AdBannerView;
import app.ui.listitems.NativeAdPlaceholderView;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.dranovel.nomadmusix.R;

public final class AdPlacement {
    /**
     * Returns how many rows fit fully, minus one when the next, partly visible row shows less than
     * 40% of itself, and never below 0. Example: with row 100, fixed 300 and available 650, four
     * rows overflow by 50, so 50 of 100 is visible and the result is 3. With available 620, the
     * overflow is 80, only 20 is visible and the result is 2. If ten rows still fit, it returns 3.
     */
    public static final int computeAdIndex(FragmentActivity fragmentActivity) {
        try {
            int usableScreenHeight = getUsableScreenHeight(fragmentActivity);
            int adHeight = fragmentActivity.getResources().getDimensionPixelSize(R.dimen.list_ad_height);
            int headerHeight = fragmentActivity.getResources().getDimensionPixelSize(R.dimen.list_header_height);
            int controlsHeight = fragmentActivity.getResources().getDimensionPixelSize(R.dimen.track_list_controls_height);
            View adBannerView = new AdBannerView(fragmentActivity);
            // Both MeasureSpecs are UNSPECIFIED with size 0, so each view reports its natural
            // height without a parent constraint.
            adBannerView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            int measuredHeight = adBannerView.getMeasuredHeight();
            View nativeAdPlaceholderView = new NativeAdPlaceholderView(fragmentActivity);
            nativeAdPlaceholderView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            int placeholderHeight = nativeAdPlaceholderView.getMeasuredHeight();
            int rowHeight = fragmentActivity.getResources().getDimensionPixelSize(R.dimen.track_row_height);
            int miniPlayerHeight = fragmentActivity.getResources().getDimensionPixelSize(R.dimen.mini_player_height);
            int actionBarHeight = fragmentActivity.getResources().getDimensionPixelSize(R.dimen.action_bar_height);
            // Heights above the track rows that use up screen space before any row appears.
            int fixedHeight = adHeight + headerHeight + controlsHeight + measuredHeight + placeholderHeight;
            int availableHeight = usableScreenHeight - actionBarHeight - miniPlayerHeight;
            int next;
            for (int index = 0; index < 10; index = next) {
                next = index + 1;
                int overflow = rowHeight * next + fixedHeight - availableHeight;
                // A positive overflow means that next rows plus the fixed part no longer fit into
                // availableHeight.
                if (overflow > 0) {
                    int max;
                    // The partly visible row counts only if at least 40% of it is on screen.
                    if (rowHeight - overflow >= rowHeight * 0.4F) {
                        max = Math.max(index, 0);
                    } else {
                        index--;
                        max = Math.max(index, 0);
                    }
                    return max;
                }
            }
            return 3;
        } catch (Throwable th) {
            LogRoot.instance.error(th, "Failed to calculate ad index");
            return 3;
        }
    }

    @SuppressLint({"InternalInsetResource", "DiscouragedApi"})
    public static final int getUsableScreenHeight(FragmentActivity fragmentActivity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display defaultDisplay = fragmentActivity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getRealMetrics(displayMetrics);
        int realHeight = displayMetrics.heightPixels;
        DisplayMetrics visibleMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(visibleMetrics);
        int visibleHeight = visibleMetrics.heightPixels;
        int identifier = fragmentActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int navigationBarHeight = 0;
        int statusBarHeight = identifier > 0 ? fragmentActivity.getResources().getDimensionPixelSize(identifier) : 0;
        // The real metrics include system decorations, while getMetrics excludes them. A larger
        // real height means a navigation bar takes space, so only then is its height subtracted.
        // The status bar height is subtracted whenever the system resource exists.
        if (realHeight > visibleHeight) {
            int navigationIdentifier = fragmentActivity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (navigationIdentifier > 0) {
                navigationBarHeight = fragmentActivity.getResources().getDimensionPixelSize(navigationIdentifier);
            }
        }
        return realHeight - statusBarHeight - navigationBarHeight;
    }
}
