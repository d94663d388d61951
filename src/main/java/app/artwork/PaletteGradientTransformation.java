package app.artwork;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import java.security.MessageDigest;

/**
 * Custom glide transformation that draws the image with a vertical gradient towards a darkened
 * palette color at the bottom, and a fade from that color over the top of the image. Falls back
 * to a default scrim color when the palette yields none.
 */
public final class PaletteGradientTransformation extends r3.g_2 {
  // Default scrim color
  public static final Za.o_2 scrimColor = Za.g_2.e(new ScrimColorSupplier());

  public final Paint gradientPaint;
  public final Paint fadePaint;

  public PaletteGradientTransformation() {
    gradientPaint = new Paint();
    fadePaint = new Paint();
    // Alpha 125 of 255 draws the top fade at about half strength.
    fadePaint.setAlpha(125);
  }

  /**
   * Every instance writes the same constant bytes, matching equals and hashCode. Changing the
   * drawing without changing these bytes lets earlier cached outputs be reused.
   */
  @Override
  public final void a(MessageDigest messageDigest) {
    ob.k_2.e(messageDigest, "messageDigest");
    byte[] bytes = "PaletteGradientTransformation".getBytes(wb.a_2.a);
    ob.k_2.d(bytes, "getBytes(...)");
    messageDigest.update(bytes);
  }

  /**
   * The source is stretched into the full output rect, since drawBitmap gets a null source rect.
   * Aspect ratio is not kept.
   */
  @Override
  public final Bitmap c(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    ob.k_2.e(pool, "pool");
    ob.k_2.e(toTransform, "toTransform");
    Bitmap out = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
    ob.k_2.d(out, "get(...)");

    // Integer division: with outHeight 300 the fade rect spans rows 0 to 99, and with 301 it is
    // still 100 rows tall.
    Rect canvasRect = new Rect(0, 0, outWidth, outHeight);

    // Top third of the image, covered by the fade
    Rect scrimRect = new Rect(0, 0, outWidth, outHeight / 3);

    Canvas canvas = new Canvas(out);

    // Draw the original image with no color alterations
    canvas.drawBitmap(toTransform, null, canvasRect, null);

    // Use palette to fetch a base color for the gradients: two targets in turn, then the
    // palette's fallback swatch
    a2.b_2 palette = new a2.b_2.b_3(toTransform).a();
    float[] hsv;
    // The first non-null HSV wins: target f, then target e, then palette.d.
    a2.b_2.d_2 swatch = palette.a(a2.c_2.f);
    // The assignment only runs when swatch is non-null; a null HSV falls through to the next
    // choice.
    if (swatch == null || (hsv = swatch.b()) == null) {
      a2.b_2.d_2 secondSwatch = palette.a(a2.c_2.e);
      hsv = secondSwatch != null ? secondSwatch.b() : null;
      if (hsv == null) {
        a2.b_2.d_2 fallbackSwatch = palette.d;
        hsv = fallbackSwatch != null ? fallbackSwatch.b() : null;
      }
    }
    Integer color = null;
    if (hsv != null) {
      // Darken the color
      hsv[2] = 0.3F;
      color = Color.HSVToColor(250, hsv);
    }

    // Runs from 0 (fully transparent) at the top to the color at the bottom. CLAMP holds the end
    // colors outside that range.
    gradientPaint.setShader(
        new LinearGradient(0, 0, 0, outHeight, 0,
            color != null ? color : ((Number) scrimColor.getValue()).intValue(),
            Shader.TileMode.CLAMP
        )
    );

    // Gradient from transparent at the top to the color at the bottom
    canvas.drawRect(canvasRect, gradientPaint);

    // Fade from the color at the top to transparent over 10% of the height of the image
    fadePaint.setShader(
        new LinearGradient(0, 0, 0, (float) outHeight * 0.1f,
            color != null ? color : ((Number) scrimColor.getValue()).intValue(), 0,
            Shader.TileMode.CLAMP
        )
    );

    // With outHeight 300 the fade ends at y 30. CLAMP keeps it transparent after that, so rows 30
    // to 99 of scrimRect draw nothing.
    canvas.drawRect(scrimRect, fadePaint);

    return out;
  }

  /**
   * All instances are equal, consistent with the constant digest and hash.
   */
  @Override
  public final boolean equals(Object o) {
    return o instanceof PaletteGradientTransformation;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(-352758124);
  }

  public static final class Placeholder {
  }
}
