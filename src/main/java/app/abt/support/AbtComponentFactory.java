/*
 * Builds a component by passing the container to AbtRegistrar.a and returning whatever it returns.
 * It also has a helper that appends a long and a suffix to a builder and returns the builder's
 * text.
 */
package app.abt.support;

import com.google.firebase.abt.component.AbtRegistrar;

import d7.d_2;
import d7.w_2;

public final class AbtComponentFactory implements d_2 {
    /**
     * The builder is changed in place and keeps the text, so an empty builder given 5 and "s"
     * yields "5s", and a second call appends more.
     */
    public static String appendAndBuild(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** appendAndBuild under the name the sleep timer calls. */
    public static String concat(long value, String suffix, StringBuilder builder) {
        return appendAndBuild(value, suffix, builder);
    }

    @Override
    public Object b(w_2 container) {
        return AbtRegistrar.a(container);
    }
}
