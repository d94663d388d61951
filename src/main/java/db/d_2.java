package db;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's Continuation (kotlin.coroutines) under the short name the decompiled files use as a
 * type. Every continuation the app's Java code makes (fb.i_2, fb.c_2) is one; a continuation that
 * the coroutine machinery hands to a fb.i_2 lambda is first wrapped into one there (see fb.i_2).
 */
public interface d_2<T> extends Continuation<T> {
}
