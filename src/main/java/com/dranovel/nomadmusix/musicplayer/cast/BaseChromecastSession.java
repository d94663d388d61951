package com.dranovel.nomadmusix.musicplayer.cast;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Base of the cast service's session (ChromecastSession): holds the session state, which a
 * reducer replaces (dispatch), the listeners told of each new state, and runs work on the main
 * thread (post). Written from its subclass's calls.
 */
public abstract class BaseChromecastSession<S> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Each is told of every new state (a Function1 taking the state). */
    public Set<?> listeners;

    public S state;

    public final S getState() {
        return state;
    }

    /** Replaces the state with what [reducer] makes of it and tells the listeners when it changed. */
    @SuppressWarnings("unchecked")
    public final void dispatch(Function1<? super S, ?> reducer) {
        S old = state;
        S updated = (S) reducer.invoke(old);
        if (updated == null || updated.equals(old)) {
            return;
        }
        state = updated;
        for (Object listener : listeners) {
            ((Function1<S, ?>) listener).invoke(updated);
        }
    }

    public final void post(Runnable task) {
        mainHandler.post(task);
    }
}
