package r3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's CenterCrop, the thumbnails' transformation when the caller gives none. */
public final class k_2 extends CenterCrop implements i3.l_2<Bitmap> {
}
