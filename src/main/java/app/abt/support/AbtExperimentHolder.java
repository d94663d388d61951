/*
 * Stores a Context, a provider of a7.a_2 values and a map of instances that starts empty; the
 * class has no other logic.
 */
package app.abt.support;

import android.content.Context;

import java.util.HashMap;

public final class AbtExperimentHolder {

    public final HashMap instances = new HashMap<>();

    public final Context context;

    public final A7.b_2<a7.a_2> provider;

    public AbtExperimentHolder(Context context, A7.b_2<a7.a_2> provider) {
        this.context = context;
        this.provider = provider;
    }
}
