/*
 * Exposes one composable, created once when the class loads, that wraps the shared
 * PurchaseDefaultsContent instance.
 */
package app.banner;

import composable.ComposableFunction;

public final class PurchaseDefaults {

    public static final ComposableFunction defaultStyle;
    static {
        PurchaseDefaultsContent content = PurchaseDefaultsContent.INSTANCE;
        defaultStyle = new ComposableFunction(-1036096389, false, content);
    }
}
