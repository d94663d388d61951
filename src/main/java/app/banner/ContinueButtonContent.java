/*
 * Holds the arguments of one showContinueButton call so the restart scope can rerun it. Invoking
 * it with a composer calls showContinueButton with the stored progress, enabled flag, callback and
 * modifier. The stored changed value, with bit 0 set, takes the place of the Integer passed to
 * invoke.
 */
package app.banner;

import runtime.Composer;

import runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import purchasing.PurchasingProgress;

import ui.Modifier;

public final class ContinueButtonContent implements Function2 {
    public final PurchasingProgress progress;

    public final boolean enabled;

    public final Function0 onContinueUse;

    public final Modifier modifier;

    public final int changed;

    public ContinueButtonContent(PurchasingProgress progress, boolean enabled, Function0 onContinueUse, Modifier modifier, int changed) {
        this.progress = progress;
        this.enabled = enabled;
        this.onContinueUse = onContinueUse;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Setting bit 0 matters because showContinueButton skips its body only when bit 0 of its
        // flags is clear.
        int flags = ComposerKt.updateChangedFlags(changed | 1);
        Function0 function0 = this.onContinueUse;
        Modifier modifier = this.modifier;
        PurchaseScreenKt.showContinueButton(this.progress, this.enabled, function0, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
