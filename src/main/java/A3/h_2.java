package A3;

import com.bumptech.glide.request.FutureTarget;

import java.util.concurrent.ExecutionException;

/**
 * Glide's RequestFutureTarget of a given size, as the thumbnail loader makes it before submitting
 * its request; the request builder's H hands it the submitted Glide future.
 */
public final class h_2<R> implements d_2<R> {
    public final int width;
    public final int height;
    public FutureTarget<R> future;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        if (future == null) {
            throw new ExecutionException(new IllegalStateException("not submitted"));
        }
        return future.get();
    }
}
