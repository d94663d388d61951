package A3;

import com.bumptech.glide.request.FutureTarget;

/** Glide's FutureTarget under the short name the decompiled files use. */
public interface d_2<R> extends FutureTarget<R> {
}
