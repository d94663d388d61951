package Db;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' MainDispatcherLoader under the short name the decompiled files read. */
public final class u_2 {
    private u_2() {
    }

    /** The main dispatcher, Dispatchers.Main. */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
