/*
 * Re-runs WidgetPreview.render with the stored content and flags; render hands one of these to its
 * restart group after each pass.
 */
package app.widget.preview;

import O.Composer;
import O.P0_2;

import Za.Unit;

import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda implements kotlin.jvm.functions.Function2 {
    public final W.c_2 $content;
    public final int $$changed;

    public PreviewContentLambda(W.c_2 composableFunction, int i) {
        this.$content = composableFunction;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is forced on before P0_2.c, so stored flags 6 become 7 and 7 stays 7.
        WidgetPreview.render(this.$content, composer, P0_2.c(this.$$changed | 1));
        return Unit.a;
    }
}
