/*
 * Holds the arguments of one showBuySection call so the call can be replayed. PurchaseScreenKt
 * sets an instance as the block of the scope returned by endRestartGroup. Invoking it with a
 * composer calls showBuySection again with the stored progress, plans, flags, callback and
 * modifier. The changed argument given to invoke is only cast to Integer; the stored changed value
 * is used instead.
 */
package app.banner;

import runtime.Composer;

import runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import purchasing.PurchasingProgress;

import app.purchasing.ProductInfo;

import ui.Modifier;

public final class BuyButtonContent implements Function2 {
    public final PurchasingProgress progress;

    public final ProductInfo fromPlan;

    public final ProductInfo toPlan;

    public final boolean showPercent;

    public final boolean buyEnabled;

    public final Function0 onBuyClick;

    public final Modifier modifier;

    public final int changed;

    public BuyButtonContent(PurchasingProgress progress, ProductInfo fromPlan, ProductInfo toPlan, boolean showPercent, boolean buyEnabled, Function0 onBuyClick, Modifier modifier, int changed) {
        this.progress = progress;
        this.fromPlan = fromPlan;
        this.toPlan = toPlan;
        this.showPercent = showPercent;
        this.buyEnabled = buyEnabled;
        this.onBuyClick = onBuyClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is set before the flags pass through updateChangedFlags. showBuySection skips its
        // body only when bit 0 of its flags is clear.
        int flags = ComposerKt.updateChangedFlags(changed | 1);
        Function0 function0 = this.onBuyClick;
        Modifier modifier = this.modifier;
        PurchaseScreenKt.showBuySection(this.progress, this.fromPlan, this.toPlan, this.showPercent, this.buyEnabled, function0, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
