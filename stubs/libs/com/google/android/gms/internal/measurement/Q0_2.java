/*
 * Stand-in for the measurement client's log-event task (play-services-measurement) under the
 * obfuscated name the app's code builds it by: new Q0_2(client, origin, name, params, false),
 * handed to client.f(task).
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class Q0_2 implements Runnable {
    private final s0_2 client;
    private final String name;
    private final Bundle params;

    /** origin (null for the app's own events) and the last flag are not used by the stand-in. */
    public Q0_2(s0_2 client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.logEvent(name, params);
    }
}
