/*
 * Stand-in for Firebase A/B Testing's AbtComponent: it keeps the context and the analytics
 * connector provider; with no experiments served here it holds no experiment instances.
 */
package com.google.firebase.abt.component;

import android.content.Context;

public final class AbtComponent {
    public final Context context;
    public final A7.b_2<a7.a_2> analyticsConnector;

    public AbtComponent(Context context, A7.b_2<a7.a_2> analyticsConnector) {
        this.context = context;
        this.analyticsConnector = analyticsConnector;
    }
}
