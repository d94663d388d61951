/*
 * Each invoke returns the options built by RemoteWidgetRenderer.Helpers.createOptions; the
 * provider takes no input and keeps no state.
 */
package app.ui.thumbnail;

import Za.o_2;

import app.widget2.RemoteWidgetRenderer;

import kotlin.jvm.functions.Function0;

public final class WidgetSpecProvider implements Function0 {
    @Override
    public final Object invoke() {
        o_2 renderer = RemoteWidgetRenderer.rendererLazy;
        return RemoteWidgetRenderer.Helpers.createOptions();
    }
}
