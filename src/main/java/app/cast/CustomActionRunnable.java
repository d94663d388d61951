/*
 * Runnable that, when run, hands its stored custom action name and extras Bundle to onCustomAction
 * on the owner's mediaSessionCallback.
 */
package app.cast;

import android.os.Bundle;

public final class CustomActionRunnable implements Runnable {
    public final ChromecastProxy owner;
    public final String action;
    public final Bundle extras;

    public CustomActionRunnable(ChromecastProxy owner, String action, Bundle extras) {
        this.owner = owner;
        this.action = action;
        this.extras = extras;
    }

    @Override
    public final void run() {
        ChromecastProxy proxy = this.owner;

        proxy.mediaSessionCallback.onCustomAction(this.action, this.extras);
    }
}
