package app.widgetimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation for the small widget's background artwork: draws the image and fades it
 * into the widget's background color from the left edge (under the texts) to clear at the right.
 * A fully transparent color (the album background) leaves the image as it is.
 */
public final class WidgetImageTransformation extends r3.g_2 {
    public final int color;

    public WidgetImageTransformation(int color) {
        this.color = color;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        messageDigest.update("app.widgetimage.WidgetImageTransformation".getBytes(StandardCharsets.UTF_8));
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(color).array());
    }

    @Override
    public final Bitmap c(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (Color.alpha(color) == 0) {
            return toTransform;
        }
        Bitmap out = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Rect canvasRect = new Rect(0, 0, outWidth, outHeight);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(toTransform, null, canvasRect, null);
        Paint fadePaint = new Paint();
        fadePaint.setShader(new LinearGradient(0, 0, outWidth, 0, color, color & 0x00ffffff, Shader.TileMode.CLAMP));
        canvas.drawRect(canvasRect, fadePaint);
        return out;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof WidgetImageTransformation) && ((WidgetImageTransformation) o).color == color;
    }

    @Override
    public final int hashCode() {
        return "app.widgetimage.WidgetImageTransformation".hashCode() * 31 + color;
    }
}
