package i3;

import com.bumptech.glide.load.Transformation;

/** Glide's Transformation under the short name the thumbnail loader uses. */
public interface l_2<T> extends Transformation<T> {
}
