/*
 * Runnable that calls onPause on the owning ChromecastProxy's mediaSessionCallback when it runs.
 */
package app.cast;

public final class PauseRunnable implements Runnable {
    public final ChromecastProxy owner;

    public PauseRunnable(ChromecastProxy owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ChromecastProxy proxy = this.owner;

        proxy.mediaSessionCallback.onPause();
    }
}
