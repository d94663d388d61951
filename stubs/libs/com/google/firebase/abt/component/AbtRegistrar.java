/*
 * Stand-in for Firebase A/B Testing's component registrar (com.google.firebase:firebase-abt): a is
 * the factory lambda the app's code hands a container to, building the A/B testing component
 * (the first commit's app.abt.support.AbtExperimentHolder, Firebase's AbtComponent under its name).
 */
package com.google.firebase.abt.component;

import android.content.Context;

import app.abt.support.AbtExperimentHolder;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    /** The registrar's factory: the component over the container's context and analytics connector. */
    public static AbtExperimentHolder a(d7.w_2 container) {
        return new AbtExperimentHolder(container.get(Context.class), container.getProvider(a7.a_2.class));
    }
}
