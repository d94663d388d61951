/*
 * Static R.attr id arrays. cornerAttrIds holds the same two ids as rippleAttrIds.
 */
package app.setup;

import com.dranovel.nomadmusix.R;

public final class AttrIds {
    public static final int[] rippleAttrIds = {R.attr.setupRippleAttr1, R.attr.setupRippleAttr2};
    public static final int[] tintAttrIds = {R.attr.setupTintAttr1, R.attr.setupTintAttr2};
    public static final int[] shadowAttrIds = {R.attr.setupShadowAttr};
    public static final int[] cornerAttrIds = {R.attr.setupRippleAttr1, R.attr.setupRippleAttr2};
}
