/*
 * Zero-argument function that resolves an AppService through a lookup reached from the given
 * component callbacks. The fragment constructor passes itself, and each call to c performs the
 * lookup again.
 */
package com.dranovel.nomadmusix.ui.library;

import android.content.ComponentCallbacks;

import cl.i_2;

import pk.k_2;
import pk.z_2;

import services.AppService;

public final class LibraryTabBaseFragment$Dependency extends k_2 implements ok.a_2 {
    public final ComponentCallbacks callbacks;

    public LibraryTabBaseFragment$Dependency(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object c() {
        return i_2.c(this.callbacks).a(null, z_2.a(AppService.class), null);
    }
}
