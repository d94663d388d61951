package E3;

import java.util.concurrent.Executor;

/** Glide's Executors under the short name the thumbnail loader uses: b runs on the calling thread. */
public final class e_2 {
    public static final Executor b = com.bumptech.glide.util.Executors.directExecutor();

    private e_2() {
    }
}
