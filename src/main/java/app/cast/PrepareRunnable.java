/*
 * Runnable that calls onPrepare on the owning ChromecastProxy's mediaSessionCallback when it runs.
 */
package app.cast;

public final class PrepareRunnable implements Runnable {
    public final ChromecastProxy owner;

    public PrepareRunnable(ChromecastProxy owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ChromecastProxy proxy = this.owner;

        proxy.mediaSessionCallback.onPrepare();
    }
}
