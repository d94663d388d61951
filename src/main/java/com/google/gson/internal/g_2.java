package com.google.gson.internal;

import com.airbnb.mvrx.MavericksDelegateProvider;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

/**
 * Mavericks' MavericksDelegateProvider under the short name LibraryTabBaseFragment's decompiled
 * files use: e(thisRef, property) makes the delegate (provideDelegate).
 */
public abstract class g_2 extends MavericksDelegateProvider<Object, Object> {
    public abstract Lazy e(Object thisRef, tk.g_2 property);

    @Override
    @SuppressWarnings("unchecked")
    public Lazy<Object> provideDelegate(Object thisRef, KProperty<?> property) {
        return e(thisRef, (tk.g_2) property);
    }
}
