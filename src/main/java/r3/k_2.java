package r3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's CenterCrop transformation under its short name: the thumbnails' default transformation. */
public class k_2 extends CenterCrop implements i3.l_2<Bitmap> {
}
