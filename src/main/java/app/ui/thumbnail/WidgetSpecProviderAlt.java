/*
 * Each invoke returns the options built by RemoteWidgetRendererCompact.Helpers.createOptions; the
 * provider takes no input and keeps no state.
 */
package app.ui.thumbnail;

import Za.o_2;

import app.widget2.RemoteWidgetRendererCompact;

import kotlin.jvm.functions.Function0;

public final class WidgetSpecProviderAlt implements Function0 {
    @Override
    public final Object invoke() {
        o_2 renderer = RemoteWidgetRendererCompact.rendererLazy;
        return RemoteWidgetRendererCompact.Helpers.createOptions();
    }
}
