package app.banner;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

import kotlin.Unit;

import material.IconKt;

import resources.PainterResources;
import resources.StringResources;

import app.widget.preview.WidgetPreview;

/**
 * Stateless icon content. It captures nothing, so one shared instance serves every call.
 */
public final class PurchaseDefaultsContent implements Function2 {
    public static final PurchaseDefaultsContent INSTANCE = new PurchaseDefaultsContent();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Low two bits equal to 2 mean nothing changed, so the icon is not emitted again while
        // skipping is allowed.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.icon(PainterResources.painterResource(2131231200, composer, 6), StringResources.stringResource(2131820834, composer), null, WidgetPreview.resolveColor(2130969914, (O.Composer) composer), composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
