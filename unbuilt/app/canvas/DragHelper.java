/*
 * Packs a drag event's coordinates into one long and forwards clip rejection tests to Canvas.
 */
package app.canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.DragEvent;

import com.google.android.gms.internal.ads.RE;

public final class DragHelper {

    public static P5.d_2 createClient(Context context) {
        N5.q_2 clientOptions = N5.q_2.b;
        return new P5.d_2(context, P5.d_2.j, clientOptions, com.google.android.gms.common.api.b_2.a_2.c);
    }

    // Packs x into the high 32 bits and y into the low 32 bits.
    public static final long packDragPosition(RE re) {
        DragEvent dragEvent = (DragEvent) re.a;
        float x = dragEvent.getX();
        float y = dragEvent.getY();
        // The mask keeps y's bits from sign-extending into the high half: without it a negative y
        // such as -1f, whose bit pattern has the top bit set, would overwrite x. Raw bits keep NaN
        // payloads intact.
        return (Float.floatToRawIntBits(y) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(x) << 32);
    }

    /**
     * quickReject returns true when the area lies entirely outside the current clip, letting
     * callers skip drawing it.
     */
    public static boolean quickRejectRect(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.quickReject(left, top, right, bottom);
    }

    public static boolean quickRejectPath(Canvas canvas, Path path) {
        return canvas.quickReject(path);
    }

    public static boolean quickRejectRectF(Canvas canvas, RectF rect) {
        return canvas.quickReject(rect);
    }
}
