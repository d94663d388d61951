package components;

import android.content.ComponentCallbacks;

/** The Android component a view model is made for (its activity), whose Koin it resolves from (di.KoinLocator). */
public final class ComponentOwner {
    public final ComponentCallbacks component;

    public ComponentOwner(ComponentCallbacks component) {
        this.component = component;
    }
}
