package app.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import i3.l_2

/**
 * Glide's MultiTransformation over bitmaps: the given transformations run in order on the loaded
 * artwork, and the cache key covers all of them. The widget renderers pass it as the thumbnail
 * request's transformation.
 */
class ColorScheme(vararg transformations: Transformation<Bitmap>) :
    MultiTransformation<Bitmap>(*transformations), l_2<Bitmap>
