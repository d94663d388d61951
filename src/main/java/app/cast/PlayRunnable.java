/*
 * Runnable that calls onPlay on the owning ChromecastProxy's mediaSessionCallback when it runs.
 */
package app.cast;

public final class PlayRunnable implements Runnable {
    public final ChromecastProxy owner;

    public PlayRunnable(ChromecastProxy owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ChromecastProxy proxy = this.owner;

        proxy.mediaSessionCallback.onPlay();
    }
}
