/*
 * Static helpers used from Kotlin-style call sites: one decides focusability from an int type and
 * the focus mode, a group forwards straight to newer Canvas drawing and Z-support calls, one
 * measures a FrameLayout's height, and one turns a PurchaseError into a ResourceString singleton
 * by enum ordinal. The methods share no state; each result depends only on its arguments and, for
 * focusability, on the FocusMode read from the given FocusState.
 */
package app.canvas;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.text.MeasuredText;
import android.widget.FrameLayout;
import focus.FocusKeys;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.util.ResourceLabel6;
import app.util.ResourceLabel7;
import app.util.ResourceLabel8;
import app.util.ResourceLabel9;
import app.util.ResourceLabel10;
import app.util.ResourceLabel11;
import app.util.ResourceLabel12;
import app.util.ResourceLabel13;
import app.util.ResourceLabel14;
import app.util.ResourceLabel15;
import app.util.ResourceLabel16;
import app.util.ResourceLabel17;
import app.util.ResourceLabel18;
import app.util.ResourceLabel19;
import app.util.ResourceString;
import mode.FocusMode;
import node.FocusState;
import app.purchasing.PurchaseError;
import state.StateLookup;

public final class CanvasHelper {

    /**
     * Type 1 yields true and type 2 yields false without reading any state; only type 0 consults
     * the focus mode, and any other int, such as 3 or -1, throws IllegalStateException.
     */
    public static final boolean isFocusable(int focusableType, FocusState focusState) {
        boolean result;

        if (focusableType == 1) {
            result = true;
        } else if (focusableType == 0) {
            // Focusable only while the current input mode is not touch (mode value 1).
            Object modeObj = StateLookup.get(focusState, FocusKeys.FOCUS_MODE);
            // The lookup result is cast without a check, so a stored value that is not a FocusMode
            // fails here with ClassCastException.
            boolean isTouchMode = ((FocusMode) modeObj).getValue() == 1;
            result = !isTouchMode;
        } else if (focusableType == 2) {
            result = false;
        } else {
            throw new IllegalStateException("Unknown Focusability");
        }
        return result;
    }

    /**
     * Canvas.disableZ ends the Z-support region started by enableCanvasZ; RenderNodes drawn after
     * it are not reordered by elevation and get no shadows.
     */
    public static void disableCanvasZ(Canvas canvas) {
        canvas.disableZ();
    }

    public static void drawColorInt(Canvas canvas, int color, BlendMode blendMode) {
        canvas.drawColor(color, blendMode);
    }

    /**
     * The long overload takes a packed color that can carry a color space, unlike the int ARGB of
     * drawColorInt, and draws with the default SRC_OVER blending.
     */
    public static void drawColorLong(Canvas canvas, long color) {
        canvas.drawColor(color);
    }

    public static void drawColorLongWithBlend(Canvas canvas, long color, BlendMode blendMode) {
        canvas.drawColor(color, blendMode);
    }

    /**
     * Fills only the region between the outer and inner rounded rectangles, so the inner one
     * should lie inside the outer to produce a ring.
     */
    public static void drawDoubleRoundRect(Canvas canvas, RectF outer, float outerRx, float outerRy, 
            RectF inner, float innerRx, float innerRy, Paint paint) {
        canvas.drawDoubleRoundRect(outer, outerRx, outerRy, inner, innerRx, innerRy, paint);
    }

    /**
     * Each radii array holds x and y radius pairs for the four corners, eight floats in all, as
     * Canvas.drawDoubleRoundRect requires.
     */
    public static void drawDoubleRoundRectArray(Canvas canvas, RectF outer, float[] outerRadii, 
            RectF inner, float[] innerRadii, Paint paint) {
        canvas.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint);
    }

    public static void drawRenderNode(Canvas canvas, RenderNode renderNode) {
        canvas.drawRenderNode(renderNode);
    }

    /**
     * Only [start, end) is drawn, while [contextStart, contextEnd) is used for shaping, so the
     * context range must enclose the drawn range.
     */
    public static void drawTextRun(Canvas canvas, MeasuredText measuredText, int start, int end, 
            int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
        canvas.drawTextRun(measuredText, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }

    public static void enableCanvasZ(Canvas canvas) {
        canvas.enableZ();
    }

    /**
     * Both specs passed to measure are raw ints, so a missing width becomes 0, which as a
     * MeasureSpec means UNSPECIFIED with size 0; the height spec is always 0, so the layout
     * reports its unconstrained height. Example: widthSpec null gives measure(0, 0). A null layout
     * returns null before any measuring.
     */
    public static final Integer measureHeight(FrameLayout frameLayout, com.airbnb.epoxy.EpoxyModel model, 
            Integer widthSpec) {
        if (frameLayout == null) {
            return null;
        }
        int width = widthSpec != null ? widthSpec.intValue() : 0;
        frameLayout.measure(width, 0);
        return Integer.valueOf(frameLayout.getMeasuredHeight());
    }

    public static Integer measureHeightDefault(FrameLayout frameLayout, com.airbnb.epoxy.EpoxyModel model) {
        return measureHeight(frameLayout, model, (Integer) null);
    }

    /**
     * Matches on ordinal, so reordering or inserting PurchaseError constants shifts which label
     * each error gets; ordinals 0 to 13 are covered and any later one throws
     * NoWhenBranchMatchedException.
     */
    public static final ResourceString toMapping(PurchaseError purchaseError) {
        Intrinsics.checkNotNullParameter(purchaseError, "<this>");
        ResourceString resourceString;
        switch (purchaseError.ordinal()) {
            case 0:
                resourceString = ResourceLabel19.INSTANCE;
                break;
            case 1:
                resourceString = ResourceLabel9.INSTANCE;
                break;
            case 2:
                resourceString = ResourceLabel14.INSTANCE;
                break;
            case 3:
                resourceString = ResourceLabel16.INSTANCE;
                break;
            case 4:
                resourceString = ResourceLabel8.INSTANCE;
                break;
            case 5:
                resourceString = ResourceLabel15.INSTANCE;
                break;
            case 6:
                resourceString = ResourceLabel18.INSTANCE;
                break;
            case 7:
                resourceString = ResourceLabel17.INSTANCE;
                break;
            case 8:
                resourceString = ResourceLabel6.INSTANCE;
                break;
            case 9:
                resourceString = ResourceLabel12.INSTANCE;
                break;
            case 10:
                resourceString = ResourceLabel7.INSTANCE;
                break;
            case 11:
                resourceString = ResourceLabel10.INSTANCE;
                break;
            case 12:
                resourceString = ResourceLabel11.INSTANCE;
                break;
            case 13:
                resourceString = ResourceLabel13.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resourceString;
    }
}
