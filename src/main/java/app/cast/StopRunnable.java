/*
 * Runnable that calls onStop on the owning ChromecastProxy's mediaSessionCallback when it runs.
 */
package app.cast;

public final class StopRunnable implements Runnable {
    public final ChromecastProxy owner;

    public StopRunnable(ChromecastProxy owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ChromecastProxy proxy = this.owner;

        proxy.mediaSessionCallback.onStop();
    }
}
