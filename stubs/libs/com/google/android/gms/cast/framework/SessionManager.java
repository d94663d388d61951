/*
 * Stand-in for the Cast framework's SessionManager. With no device ever found, no session ever
 * starts: the current session is always null and the listeners are only kept.
 */
package com.google.android.gms.cast.framework;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionManager {
    private final CopyOnWriteArrayList<SessionManagerListener<?>> listeners = new CopyOnWriteArrayList<>();

    SessionManager() {
    }

    public void addSessionManagerListener(SessionManagerListener<Session> listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeSessionManagerListener(SessionManagerListener<?> listener) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return null;
    }

    public Session getCurrentSession() {
        return null;
    }

    /** getCurrentCastSession() under the obfuscated name the app's code calls. */
    public D5.c_2 c() {
        return getCurrentCastSession();
    }
}
