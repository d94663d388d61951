/*
 * Stand-in for the Cast framework's Session. No session is ever started here.
 */
package com.google.android.gms.cast.framework;

public abstract class Session {
    protected Session() {
    }

    public boolean isConnected() {
        return false;
    }
}
