/*
 * Runnable that calls onSkipToNext on the owning ChromecastProxy's mediaSessionCallback when it
 * runs.
 */
package app.cast;

public final class SkipNextRunnable implements Runnable {
    public final ChromecastProxy owner;

    public SkipNextRunnable(ChromecastProxy owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ChromecastProxy proxy = this.owner;

        proxy.mediaSessionCallback.onSkipToNext();
    }
}
