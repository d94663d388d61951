/*
 * Stand-in for the measurement client's set-consent task (play-services-measurement) under the
 * obfuscated name the app's code builds it by: new B0_2(client, consentBundle), handed to
 * client.f(task).
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class B0_2 implements Runnable {
    private final s0_2 client;
    private final Bundle settings;

    public B0_2(s0_2 client, Bundle settings) {
        this.client = client;
        this.settings = settings;
    }

    @Override
    public void run() {
        client.setConsent(settings);
    }
}
