package app.tracing;

import android.os.Trace;

import d7.d_2;
import d7.w_2;

/**
 * Wraps a component's factory so that creating the component is recorded in a {@link Trace} section.
 *
 * @param traceName the trace section name
 * @param component the component whose factory is wrapped
 */
public final class TracingComponent implements d_2 {
    public final String traceName;
    public final d7.a_2 component;

    public TracingComponent(String traceName, d7.a_2 component) {
        this.traceName = traceName;
        this.component = component;
    }

    /**
     * Runs component.f inside a trace section named traceName; the finally keeps beginSection and
     * endSection paired even when the call throws.
     */
    @Override
    public final Object b(w_2 container) {
        String traceName = this.traceName;
        d7.a_2 component = this.component;
        try {
            Trace.beginSection(traceName);
            return component.f.b(container);
        } finally {
            Trace.endSection();
        }
    }
}
