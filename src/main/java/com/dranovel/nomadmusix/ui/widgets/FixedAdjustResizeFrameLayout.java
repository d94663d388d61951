/*
 * Frame layout that takes the bottom system-window inset as its own bottom padding, so its content
 * ends above whatever occupies that edge. It hands children the insets with the bottom part
 * zeroed, so they do not pad a second time.
 */
package com.dranovel.nomadmusix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public final class FixedAdjustResizeFrameLayout extends FrameLayout {
    public FixedAdjustResizeFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        int bottomInset = windowInsets.getSystemWindowInsetBottom();
        // Left, top and right padding are forced to 0, which replaces any padding set in XML.
        setPadding(0, 0, 0, bottomInset);
        windowInsets = windowInsets.replaceSystemWindowInsets(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), 0);
        return windowInsets;
    }
}
