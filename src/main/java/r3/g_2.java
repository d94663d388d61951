/*
 * Adapts Glide's BitmapTransformation so subclasses supply the cache-key and transform steps as a
 * and c.
 */
package r3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide's BitmapTransformation: the decompiled files implement a (updateDiskCacheKey) and
 * c (transform).
 */
public abstract class g_2 extends BitmapTransformation {
    /**
     * Must feed the digest everything that changes the output, since Glide keys cached results by
     * it.
     */
    public abstract void a(MessageDigest messageDigest);

    public abstract Bitmap c(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        a(messageDigest);
    }

    /**
     * Final, like updateDiskCacheKey, so each Glide call always reaches the subclass's c or a.
     */
    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return c(pool, toTransform, outWidth, outHeight);
    }
}
