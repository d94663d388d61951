/*
 * Walks a registrar's components and returns them in their original order. Each component with a
 * name is replaced by a copy whose factory is a TracingComponent.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import d7.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TracedComponentList {
    // Components that have a name are rebuilt with a factory that traces their creation.
    public final List<d7.a_2<?>> wrapComponents(ComponentRegistrar registrar) {
        List<d7.a_2<?>> list = new ArrayList<>();
        for (d7.a_2<?> component : registrar.getComponents()) {
            String componentName = component.a;
            // Components without a name are added unchanged, since the trace section needs that
            // name.
            if (componentName != null) {
                TracingComponent tracingComponent = new TracingComponent(componentName, component);
                int componentType = component.e;
                Set publishedEvents = component.g;
                Set providedTypes = component.b;
                Set<l_2> dependencies = component.c;
                int instantiationMode = component.d;
                // The copy keeps the name, provided types, dependencies, instantiation mode,
                // component type and published events, and swaps only the factory. The original
                // component is held inside TracingComponent, so its own factory still creates the
                // instance within the trace section.
                component = new d7.a_2<>(componentName, providedTypes, dependencies, instantiationMode, componentType, tracingComponent, publishedEvents);
            }
            list.add(component);
        }
        return list;
    }
}
