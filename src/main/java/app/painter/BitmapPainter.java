/*
 * Draws a whole image through the Painter base class. The constructor packs the image's width and
 * height into one long, which serves as both the source size and the intrinsic size. onDraw sends
 * the image, the source rectangle, the stored alpha and the stored color filter to d_2.g0.
 * applyAlpha and applyColorFilter store their argument and return true, so Painter.draw never sets
 * up a layer paint for this class. equals and hashCode cover the image, source offset, source size
 * and filter quality, but not the applied alpha or filter.
 */
package app.painter;

import B.h_2;

import K0.G_2;

import U0.j_2;
import U0.n_2;

import ui.common.a0_2;
import ui.common.t0_2;
import ui.common.y0_2;

import j0.d_2;

import app.collections2.k_2;

public final class BitmapPainter extends Painter {
    public float appliedAlpha;
    public a0_2 appliedColorFilter;
    public final int filterQuality;
    public final y0_2 image;
    public final long intrinsicSize;
    public final long srcOffset;
    public final long srcSize;

    public BitmapPainter(y0_2 image) {
        // Width goes in the high 32 bits and height in the low 32, so a 100x50 image packs to (100
        // << 32) | 50.
        long size = ((long) image.getHeight() & 4294967295L) | (((long) image.getWidth()) << 32);
        this.image = image;
        this.srcOffset = 0L;
        this.srcSize = size;
        this.filterQuality = 1;
        // The offset is zero and the size comes from the image itself, so the check fails,
        // throwing IllegalArgumentException, only when a dimension is negative.
        if ((((int) 0) >= 0 && ((int) 0) >= 0) && ((int) (this.srcSize >> 32)) >= 0 && ((int) (size & 4294967295L)) >= 0 && ((int) (size >> 32)) <= image.getWidth() && ((int) (size & 4294967295L)) <= image.getHeight()) {
            this.intrinsicSize = this.srcSize;
            this.appliedAlpha = 1.0f;
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override // app.painter.Painter
    public final boolean applyAlpha(float f) {
        this.appliedAlpha = f;
        return true;
    }

    @Override // app.painter.Painter
    public final boolean applyColorFilter(a0_2 colorFilter) {
        this.appliedColorFilter = colorFilter;
        return true;
    }

    @Override // app.painter.Painter
    public final long getIntrinsicSize() {
        return G_2.e(this.intrinsicSize);
    }

    @Override // app.painter.Painter
    public final void onDraw(j0.b_2 drawScope) {
        // The destination size rounds each float half of drawScope.r() to an int and repacks them
        // width-high; for example, 99.6 and 40.2 become 100 and 40.
        d_2.g0(drawScope, this.image, this.srcOffset, this.srcSize, 0L, ((long) Math.round(Float.intBitsToFloat((int) (drawScope.r() >> 32))) << 32) | ((long) Math.round(Float.intBitsToFloat((int) (drawScope.r() & 4294967295L))) & 4294967295L), this.appliedAlpha, null, this.appliedColorFilter, 0, this.filterQuality, 328);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) obj;
        if (!k_2.a(this.image, bitmapPainter.image)) {
            return false;
        }
        if (!j_2.a(this.srcOffset, bitmapPainter.srcOffset)) {
            return false;
        }
        if (!n_2.b(this.srcSize, bitmapPainter.srcSize)) {
            return false;
        }
        if (!t0_2.a(this.filterQuality, bitmapPainter.filterQuality)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.filterQuality) + h_2.b(h_2.b(this.image.hashCode() * 31, 31, this.srcOffset), 31, this.srcSize);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) j_2.d(this.srcOffset));
        sb.append(", srcSize=");
        sb.append((Object) n_2.c(this.srcSize));
        sb.append(", filterQuality=");
        int i = this.filterQuality;
        // Uses the label of the first value from 0 to 3 that t0_2.a matches against filterQuality,
        // else Unknown; with the constructor's 1 this prints Low.
        sb.append((Object) (t0_2.a(i, 0) ? "None" : t0_2.a(i, 1) ? "Low" : t0_2.a(i, 2) ? "Medium" : t0_2.a(i, 3) ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
