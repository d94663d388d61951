package A3;

import com.bumptech.glide.request.RequestFutureTarget;

/** Glide's RequestFutureTarget (a FutureTarget for a width and height) under its short name. */
public class h_2<R> extends RequestFutureTarget<R> implements d_2<R> {
    public h_2(int width, int height) {
        super(width, height);
    }
}
