/*
 * Supplies through d the value returned by C_2.b().
 */
package app.widget;

import yb.C_2;

public final class DefaultValueProvider implements nb.a_2 {
    @Override
    public final Object d() {
        int flags = WidgetUpdater.flags;
        return C_2.b();
    }
}
