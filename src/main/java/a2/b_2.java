package a2;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * AndroidX Palette under the short name the decompiled files use. Palette, its Builder and Swatch
 * are final, so this is a view of one generated Palette: field a is getSwatches(), field d is
 * getDominantSwatch() and a(target) is getSwatchForTarget(target). Each real swatch gets exactly
 * one b_2.d_2, so swatches compare by identity as the real ones do.
 */
public final class b_2 {
    /** getSwatches(), in the same order. */
    public final List<d_2> a;
    /** getDominantSwatch(), or null. */
    public final d_2 d;
    private final Palette palette;
    private final IdentityHashMap<Palette.Swatch, d_2> views = new IdentityHashMap<>();

    b_2(Palette palette) {
        this.palette = palette;
        List<d_2> list = new ArrayList<>();
        for (Palette.Swatch s : palette.getSwatches()) list.add(view(s));
        this.a = Collections.unmodifiableList(list);
        this.d = view(palette.getDominantSwatch());
    }

    private d_2 view(Palette.Swatch s) {
        if (s == null) return null;
        d_2 v = views.get(s);
        if (v == null) {
            v = new d_2(s);
            views.put(s, v);
        }
        return v;
    }

    /** getSwatchForTarget(target). */
    public d_2 a(androidx.palette.graphics.Target target) {
        return view(palette.getSwatchForTarget(target));
    }

    /**
     * Palette.Builder: the settings the files write (d = resize area, e = resize max dimension,
     * f = filter list, the region from b(...)) are kept here and handed to a real Palette.Builder
     * in a() (generate()). The initial values are the real Builder's defaults.
     */
    public static final class b_3 {
        /** Stands in the filter list for Palette's own default filter until f is cleared. */
        private static final c_2 DEFAULT_FILTER = hsl -> true;

        private final Bitmap bitmap;
        /** Resize area in pixels (Palette.DEFAULT_RESIZE_BITMAP_AREA = 12544 until set). */
        public int d = 12544;
        /** Resize max dimension; -1 = unset. */
        public int e = -1;
        /** Filters (b_2.c_2); holds the default filter until cleared. */
        public final ArrayList f = new ArrayList();
        private int left, top, right, bottom;
        private boolean region;

        public b_3(Bitmap bitmap) {
            this.bitmap = bitmap;
            f.add(DEFAULT_FILTER);
        }

        /** setRegion(left, 0, right, bottom). */
        public b_3 b(int left, int right, int bottom) {
            this.left = left;
            this.top = 0;
            this.right = right;
            this.bottom = bottom;
            this.region = true;
            return this;
        }

        /** generate(). */
        public b_2 a() {
            Palette.Builder builder = new Palette.Builder(bitmap);
            if (!f.contains(DEFAULT_FILTER)) builder.clearFilters();
            for (Object filter : f) {
                if (filter != DEFAULT_FILTER) builder.addFilter((c_2) filter);
            }
            if (d > 0) {
                builder.resizeBitmapArea(d);
            } else if (e > 0) {
                builder.resizeBitmapSize(e);
            } else {
                builder.resizeBitmapArea(d); // neither set: no scaling
            }
            if (region) builder.setRegion(left, top, right, bottom);
            return new b_2(builder.generate());
        }
    }

    /** Palette.Filter; the files implement a(hsl) (the rgb argument is not used by them). */
    public interface c_2 extends Palette.Filter {
        boolean a(float[] hsl);

        @Override
        default boolean isAllowed(int rgb, float[] hsl) {
            return a(hsl);
        }
    }

    /** Palette.Swatch: d = getRgb(), e = getPopulation(), b() = getHsl(). */
    public static final class d_2 {
        public final int d;
        public final int e;
        private final Palette.Swatch swatch;

        /** new Swatch(color, population). */
        public d_2(int color, int population) {
            this(new Palette.Swatch(color, population));
        }

        d_2(Palette.Swatch swatch) {
            this.swatch = swatch;
            this.d = swatch.getRgb();
            this.e = swatch.getPopulation();
        }

        /** getHsl(). */
        public float[] b() {
            return swatch.getHsl();
        }

        @Override
        public String toString() {
            return swatch.toString();
        }
    }
}
