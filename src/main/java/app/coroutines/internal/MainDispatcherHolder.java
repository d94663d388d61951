package app.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' MainDispatcherLoader under a readable name the decompiled files read. */
public final class MainDispatcherHolder {
    private MainDispatcherHolder() {
    }

    /** The main dispatcher, Dispatchers.Main. */
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
