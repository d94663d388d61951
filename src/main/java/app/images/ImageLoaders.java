package app.images;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.i_2;

/** The image loader of a screen: Glide's request manager for its context (an i_2, as the app's Glide module makes them). */
public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static i_2 from(Context context) {
        return (i_2) Glide.with(context);
    }
}
