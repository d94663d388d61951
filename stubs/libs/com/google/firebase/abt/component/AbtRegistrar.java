/*
 * Stand-in for Firebase A/B Testing's component registrar (com.google.firebase:firebase-abt): a is
 * the factory lambda the app's code hands a container to, building the A/B testing component.
 */
package com.google.firebase.abt.component;

import android.content.Context;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    /** The registrar's factory: an AbtComponent over the container's context and analytics connector. */
    public static AbtComponent a(d7.w_2 container) {
        return new AbtComponent(container.get(Context.class), container.getProvider(a7.a_2.class));
    }
}
