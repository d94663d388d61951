/*
 * Runnable that, when run, passes its stored position to onSeekTo on the owning ChromecastProxy's
 * mediaSessionCallback.
 */
package app.cast;

public final class SeekRunnable implements Runnable {
    public final ChromecastProxy owner;
    public final long position;

    public SeekRunnable(ChromecastProxy owner, long position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        ChromecastProxy proxy = this.owner;

        proxy.mediaSessionCallback.onSeekTo(this.position);
    }
}
