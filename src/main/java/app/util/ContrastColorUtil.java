/*
 * Adjusts colors so text stays readable against a background, using the ratio of relative
 * luminances plus 0.05, larger over smaller. lightenColor and darkenForContrast work in CIE LAB
 * through ColorSpaceConverter, while ensureContrast converts to HSL inline. Both search methods
 * return the input unchanged when it already reaches 4.5, and otherwise binary-search one
 * lightness channel for at most 15 steps. ColorSpaceConverter holds the sRGB, XYZ and LAB
 * conversions against a D65 white point, plus a per-thread three-slot scratch array that
 * lightenColor, relativeLuminance and labToColor reuse.
 */
package app.util;

import android.graphics.Color;
import android.util.Log;

/** Consolidated utility for color manipulation, contrast, and color space conversion. */
public final class ContrastColorUtil {

  /**
   * Adds amount to LAB lightness, clamped to 0..100, keeping a and b; for example L 95 plus 10
   * gives 100, and a negative amount darkens. labToColor receives the three values as arguments
   * before it overwrites the same scratch array.
   */
  public static int lightenColor(int color, int amount) {
    double[] lab = ColorSpaceConverter.getScratchBuffer();
    ColorSpaceConverter.colorToLab(color, lab);
    lab[0] = Math.min(100, lab[0] + amount);
    lab[0] = Math.max(lab[0], 0);
    return ColorSpaceConverter.labToColor(lab[0], lab[1], lab[2]);
  }

  public static int darkenForContrast(final int foregroundColor, final int backgroundColor) {
    final double minRatio = 4.5;

    if (ColorSpaceConverter.contrastRatio(foregroundColor, backgroundColor) >= minRatio) {
      return foregroundColor;
    }

    // The values are copied to locals before the loop, whose contrastRatio and labToColor calls
    // reuse the thread's scratch buffer.
    final double[] lab = new double[3];
    ColorSpaceConverter.colorToLab(foregroundColor, lab);
    final double originalLuminance = lab[0];
    final double chroma1 = lab[1];
    final double chroma2 = lab[2];

    // Binary search for the lightest luminance that still meets the contrast ratio
    double lo = 0.0;
    double hi = originalLuminance;

    // Each step halves the range; for an original L of 100, 15 halvings leave a width of about
    // 0.003, so the step count ends the loop in that case rather than the 1e-5 test.
    for (int i = 0; i < 15 && hi - lo > 1e-5; i++) {
      double mid = (lo + hi) / 2.0;
      int candidateColor = ColorSpaceConverter.labToColor(mid, chroma1, chroma2);
      // lo holds the lightest value known to pass, or the starting 0, and hi one known to fail,
      // starting at the original L, which failed the check above. If no tested value passes, the
      // result has L 0.
      if (ColorSpaceConverter.contrastRatio(candidateColor, backgroundColor) > minRatio) {
        lo = mid;
      } else {
        hi = mid;
      }
    }

    return ColorSpaceConverter.labToColor(lo, chroma1, chroma2);
  }

  /**
   * Raises HSL lightness from its current value toward 1 until the ratio exceeds 4.5. The result
   * is the last candidate that exceeded the ratio.
   */
  public static int ensureContrast(final int foregroundColor, final int backgroundColor) {
    final double minRatio = 4.5;

    if (ColorSpaceConverter.contrastRatio(foregroundColor, backgroundColor) >= minRatio) {
      return foregroundColor;
    }

    // Convert to HSL once, then binary-search the lightness channel
    final float[] hsl = new float[3];
    final int r = Color.red(foregroundColor);
    final int g = Color.green(foregroundColor);
    final int b = Color.blue(foregroundColor);

    // Inline RGB to HSL conversion
    final float rf = r / 255f, gf = g / 255f, bf = b / 255f;
    final float max = Math.max(rf, Math.max(gf, bf));
    final float min = Math.min(rf, Math.min(gf, bf));
    final float chroma = max - min;
    final float lightness = (max + min) / 2f;
    float hue = 0f;
    float sat = 0f;
    if (max != min) {
      if (max == rf) {
        // Java's % keeps the dividend's sign, so this can be negative; for example r 1, g 0, b 0.5
        // gives -0.5, then -30 degrees, then 330 after adding 360 below.
        hue = ((gf - bf) / chroma) % 6f;
      } else if (max == gf) {
        hue = (bf - rf) / chroma + 2f;
      } else {
        hue = (rf - gf) / chroma + 4f;
      }
      // Saturation is chroma over 1 - |2L - 1|; with max != min, L lies strictly between 0 and 1,
      // so the divisor is not 0.
      sat = chroma / (1f - Math.abs(2f * lightness - 1f));
    }
    hue *= 60f;
    if (hue < 0f) hue += 360f;
    hsl[0] = Math.max(0f, Math.min(360f, hue));
    hsl[1] = Math.max(0f, Math.min(1f, sat));
    hsl[2] = Math.max(0f, Math.min(1f, lightness));

    final float originalLightness = hsl[2];
    // Only lightness at or above the original is tried, so this moves toward white. result starts
    // as the input, so if no candidate exceeds 4.5 the input is returned unchanged.
    float lo = originalLightness;
    float hi = 1.0f;

    int result = foregroundColor;
    for (int i = 0; i < 15 && hi - lo > 1e-5; i++) {
      float mid = (lo + hi) / 2;
      hsl[2] = mid;
      // Inline HSL to RGB
      final float l = hsl[2];
      final float s = hsl[1];
      final float hi2 = hsl[0];
      final float c = (1f - Math.abs(2 * l - 1f)) * s;
      final float x = c * (1f - Math.abs((hi2 / 60f) % 2f - 1f));
      final float m = l - 0.5f * c;
      int outR, outG, outB;
      // The integer part of hue/60 picks the sextant. Hue 360 gives 6 and falls to default, where
      // x is 0 because 6 % 2 - 1 is -1, yielding pure red as for hue 0.
      switch ((int) (hi2 / 60f)) {
        case 0: outR = Math.round((c + m) * 255); outG = Math.round((x + m) * 255); outB = Math.round(m * 255); break;
        case 1: outR = Math.round((x + m) * 255); outG = Math.round((c + m) * 255); outB = Math.round(m * 255); break;
        case 2: outR = Math.round(m * 255); outG = Math.round((c + m) * 255); outB = Math.round((x + m) * 255); break;
        case 3: outR = Math.round(m * 255); outG = Math.round((x + m) * 255); outB = Math.round((c + m) * 255); break;
        case 4: outR = Math.round((x + m) * 255); outG = Math.round(m * 255); outB = Math.round((c + m) * 255); break;
        default: outR = Math.round((c + m) * 255); outG = Math.round(m * 255); outB = Math.round((x + m) * 255); break;
      }
      final int candidate = Color.rgb(
          ColorSpaceConverter.clampChannel(outR),
          ColorSpaceConverter.clampChannel(outG),
          ColorSpaceConverter.clampChannel(outB));
      // A pass moves hi down toward the original lightness, so each later success records a
      // less-light passing candidate.
      if (ColorSpaceConverter.contrastRatio(candidate, backgroundColor) > minRatio) {
        hi = mid;
        result = candidate;
      } else {
        lo = mid;
      }
    }

    return result;
  }

  /** Internal helper for converting between RGB and CIE LAB color spaces. */
  public static final class ColorSpaceConverter {

    /**
     * D65 reference white in XYZ, scaled so Y is 100 to match the 0..100 range that rgbToXyz
     * produces.
     */
    private static final double D65_X = 95.047;
    private static final double D65_Y = 100.000;
    private static final double D65_Z = 108.883;

    /**
     * Created on first use by getScratchBuffer. Its contents must be read before the next call to
     * relativeLuminance or labToColor on the same thread, since both overwrite it.
     */
    public static final ThreadLocal<double[]> scratchBuffers = new ThreadLocal<>();

    /**
     * Composites a translucent foreground over the background first, then returns (lighter + 0.05)
     * / (darker + 0.05). This ranges from 1 for equal luminance to 21 for black on white, since
     * 1.05 / 0.05 = 21. A translucent background is only reported through Log.wtf, and its alpha
     * still enters the composite.
     */
    public static double contrastRatio(int foreground, int background) {
      if (Color.alpha(background) != 255) {
        Log.wtf("ContrastColorUtil", "background can not be translucent: #" + Integer.toHexString(background));
      }
      if (Color.alpha(foreground) < 255) {
        // Composite the translucent foreground over the background
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // Combined alpha in 0..255 units, 255 - (255 - fa)(255 - ba)/255; any foreground over an
        // opaque background gives 255.
        int a = 255 - (((255 - fgAlpha) * (255 - bgAlpha)) / 255);

        int r = compositeComponent(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
        int g = compositeComponent(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
        int b = compositeComponent(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);
        foreground = Color.argb(a, r, g, b);
      }
      // Only the RGB channels feed luminance, so the composited alpha a does not affect the ratio.
      double luminance1 = relativeLuminance(foreground) + 0.05;
      double luminance2 = relativeLuminance(background) + 0.05;
      return Math.max(luminance1, luminance2) / Math.min(luminance1, luminance2);
    }

    /**
     * Y of XYZ over 100, giving 0..1; each of contrastRatio's two calls reads its value before the
     * next call overwrites the shared buffer.
     */
    public static double relativeLuminance(int color) {
      double[] result = getScratchBuffer();
      rgbToXyz(Color.red(color), Color.green(color), Color.blue(color), result);
      return result[1] / 100;
    }

    public static void rgbToXyz(int r, int g, int b, double[] outXyz) {
      if (outXyz.length != 3) {
        throw new IllegalArgumentException("outXyz must have a length of 3.");
      }
      double sr = r / 255.0;
      // sRGB linearisation: values below 0.04045 are scaled linearly and others use the 2.4 power
      // curve; for example 128 gives 0.502, then about 0.216.
      sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
      double sg = g / 255.0;
      sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
      double sb = b / 255.0;
      sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);
      // Linear sRGB to XYZ with Y scaled to 100; white gives Y = 100 × (0.2126 + 0.7152 + 0.0722)
      // = 100.
      outXyz[0] = 100 * (sr * 0.4124 + sg * 0.3576 + sb * 0.1805);
      outXyz[1] = 100 * (sr * 0.2126 + sg * 0.7152 + sb * 0.0722);
      outXyz[2] = 100 * (sr * 0.0193 + sg * 0.1192 + sb * 0.9505);
    }

    /**
     * outLab first receives XYZ from rgbToXyz and is then overwritten with L in 0..100 and a, b
     * relative to the D65 white.
     */
    public static void colorToLab(int color, double[] outLab) {
      rgbToXyz(Color.red(color), Color.green(color), Color.blue(color), outLab);
      double x = outLab[0];
      double y = outLab[1];
      double z = outLab[2];
      if (outLab.length != 3) {
        throw new IllegalArgumentException("outLab must have a length of 3.");
      }
      x = pivotXyzComponent(x / D65_X);
      y = pivotXyzComponent(y / D65_Y);
      z = pivotXyzComponent(z / D65_Z);
      // L is floored at 0; white has y 1, pivoting to 1, so L = 116 - 16 = 100.
      outLab[0] = Math.max(0, 116 * y - 16);
      outLab[1] = 500 * (x - y);
      outLab[2] = 200 * (y - z);
    }

    /**
     * Inverts colorToLab: LAB to XYZ with a linear segment for dark values, then the inverse
     * matrix to linear sRGB, then gamma encoding and clamping of each channel to 0..255, which
     * clips out-of-gamut LAB values. It also leaves the XYZ values in the thread's scratch buffer.
     */
    public static int labToColor(double l, double a, double b) {
      final double[] scratch = getScratchBuffer();
      final double fy = (l + 16) / 116;
      final double fx = a / 500 + fy;
      final double fz = fy - b / 200;

      // Inline inverse pivot
      final double fx3 = Math.pow(fx, 3.0);
      final double x = D65_X * (fx3 > 0.008856 ? fx3 : (fx * 116 - 16) / 903.3);
      // 7.9996... equals 0.008856 × 903.3, the L at which the cube and linear segments meet.
      final double y = D65_Y * (l > 7.9996247999999985 ? Math.pow(fy, 3.0) : l / 903.3);
      final double fz3 = Math.pow(fz, 3.0);
      final double z = D65_Z * (fz3 > 0.008856 ? fz3 : (fz * 116 - 16) / 903.3);

      scratch[0] = x;
      scratch[1] = y;
      scratch[2] = z;

      double sr = (3.2406 * x + -1.5372 * y + -0.4986 * z) / 100;
      double sg = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100;
      double sb = (0.0557 * x + -0.2040 * y + 1.0570 * z) / 100;

      // 0.41666... is 1/2.4, the inverse of the decoding exponent in rgbToXyz.
      sr = sr > 0.0031308 ? (1.055 * Math.pow(sr, 0.4166666666666667) - 0.055) : 12.92 * sr;
      sg = sg > 0.0031308 ? (1.055 * Math.pow(sg, 0.4166666666666667) - 0.055) : 12.92 * sg;
      sb = sb > 0.0031308 ? (1.055 * Math.pow(sb, 0.4166666666666667) - 0.055) : 12.92 * sb;

      return Color.rgb(
          ColorSpaceConverter.clampChannel((int) Math.round(sr * 255)),
          ColorSpaceConverter.clampChannel((int) Math.round(sg * 255)),
          ColorSpaceConverter.clampChannel((int) Math.round(sb * 255)));
    }

    /**
     * Source-over blend of one channel divided by the combined alpha a; an a of 0 returns 0
     * instead of dividing. For example fg 255 at alpha 128 over opaque bg 0 gives
     * (255×255×128)/(255×255) = 128.
     */
    public static int compositeComponent(int fg, int fgAlpha, int bg, int bgAlpha, int a) {
      if (a == 0) return 0;
      return ((255 * fg * fgAlpha) + (bg * bgAlpha * (255 - fgAlpha))) / (a * 255);
    }

    /**
     * Above 0.008856 this takes the cube root; below it, the linear segment (903.3t + 16)/116 is
     * used.
     */
    public static double pivotXyzComponent(double component) {
      return component > 0.008856
          ? Math.pow(component, 1 / 3.0)
          : (903.3 * component + 16) / 116;
    }

    public static int clampChannel(int value) {
      if (value < 0) return 0;
      return value > 255 ? 255 : value;
    }

    public static double[] getScratchBuffer() {
      double[] buffer = scratchBuffers.get();
      if (buffer == null) {
        buffer = new double[3];
        scratchBuffers.set(buffer);
      }
      return buffer;
    }
  }
}
