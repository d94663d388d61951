/*
 * Stand-in for Google Mobile Ads' AdSize under the obfuscated name the app's code reads: h is
 * BANNER (320x50), i is LARGE_BANNER (320x100).
 */
package c5;

public final class g_2 {
    public static final g_2 h = new g_2(320, 50);
    public static final g_2 i = new g_2(320, 100);

    private final int width;
    private final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
