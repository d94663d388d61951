/*
 * Stand-in for the Google Mobile Ads task the app's code runs on a background executor to start
 * initialization: new ik(settingsManager, 2, context) calls settingsManager.b(context).
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ik implements Runnable {
    private final j5.S0_2 manager;
    private final Context context;

    public ik(j5.S0_2 manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.b(context);
    }
}
