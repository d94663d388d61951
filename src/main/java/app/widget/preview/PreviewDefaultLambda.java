/*
 * Wraps the preview content so it runs with flags 0 unless the incoming flags and the composer
 * call for a skip.
 */
package app.widget.preview;

import O.Composer;

import Za.Unit;

import kotlin.jvm.functions.Function2;

public final class PreviewDefaultLambda implements kotlin.jvm.functions.Function2 {
    public final W.c_2 $content;

    public PreviewDefaultLambda(W.c_2 composableFunction) {
        this.$content = composableFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: flags 2 give 2 & 3 == 2, so r() decides; flags 3 or 0 always run the content.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.r()) {
            this.$content.p(composer, 0);
        } else {
            composer.u();
        }
        return Unit.a;
    }
}
