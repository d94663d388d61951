/*
 * Runnable that, when run, passes its stored MediaSessionCompat token to setSessionToken on the
 * owning ChromecastProxy's serviceCallback.
 */
package app.cast;

import android.support.v4.media.session.MediaSessionCompat;

public final class SessionTokenSetter implements Runnable {
    public final ChromecastProxy owner;
    public final MediaSessionCompat.Token token;

    public SessionTokenSetter(ChromecastProxy owner, MediaSessionCompat.Token token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final void run() {
        ChromecastProxy proxy = this.owner;

        proxy.serviceCallback.setSessionToken(this.token);
    }
}
