package A3;

import java.util.concurrent.ExecutionException;

/** Glide's FutureTarget as the thumbnail loader holds it: get() waits for the loaded resource. */
public interface d_2<R> {
    R get() throws InterruptedException, ExecutionException;
}
