package app.context;

import android.content.Context;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/** The Android context declared to Koin (androidContext), for definitions that build on it. */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context resolveContext(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }
}
