package app.collections;

import java.util.List;

/** Holds Kotlin's EmptyList under the name the decompiled files read it by (EmptyResult.INSTANCE). */
public final class EmptyResult {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyResult() {
    }
}
