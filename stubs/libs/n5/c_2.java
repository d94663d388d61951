/*
 * Stand-in for Google Mobile Ads' internal executors under the obfuscated name the app's code
 * uses: a and b run tasks on background threads.
 */
package n5;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class c_2 {
    private static final ExecutorService background = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ads-background");
        thread.setDaemon(true);
        return thread;
    });

    public static final Executor a = background;
    public static final Executor b = background;

    private c_2() {
    }
}
