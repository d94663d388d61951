/*
 * Draws a close icon from the ic_menu_close drawable, labelled with the close string and tinted
 * with the colorAppOnBackground theme attribute. A single stateless instance is shared through
 * INSTANCE.
 */
package app.banner;

import com.dranovel.nomadmusix.R;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

import kotlin.Unit;

import material.IconKt;

import resources.PainterResources;
import resources.StringResources;

import app.widget.preview.WidgetPreview;

public final class PurchaseDefaultsContent implements Function2 {
    public static final PurchaseDefaultsContent INSTANCE = new PurchaseDefaultsContent();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of the changed value equal 2 and the composer reports skipping,
        // the icon is not emitted again and the group is skipped to its end.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.icon(PainterResources.painterResource(R.drawable.ic_menu_close, composer, 6), StringResources.stringResource(R.string.close, composer), null, WidgetPreview.resolveColor(R.attr.colorAppOnBackground, (O.Composer) composer), composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
