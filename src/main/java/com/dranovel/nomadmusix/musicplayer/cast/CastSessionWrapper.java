package com.dranovel.nomadmusix.musicplayer.cast;

import app.cast.ChromecastSession;

/**
 * The session's hand for the Cast player's events (PlayerEventHandler reads the session through
 * it). Written from its callers; the Cast framework here is a stand-in that starts no session, so
 * no player events ever come.
 */
public final class CastSessionWrapper {
    public final ChromecastSession session;

    public CastSessionWrapper(ChromecastSession session) {
        this.session = session;
    }
}
