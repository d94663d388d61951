package app.coroutines.core;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/** kotlinx.coroutines' Dispatchers under a readable name the decompiled files read. */
public final class Dispatchers {
    private Dispatchers() {
    }

    /** Dispatchers.Default, which is kotlinx's DefaultScheduler. */
    public static final DefaultScheduler DEFAULT = (DefaultScheduler) kotlinx.coroutines.Dispatchers.getDefault();
}
