/*
 * Show-phase callbacks for one FsiAdSlot: a failure to show and a dismissal both log and clear the
 * slot's isShowing flag, so showAdIfAvailable and fetchAdIfEligible can proceed again.
 */
package advertising;

public final class FsiAdSlotCallbacks implements FsiAdCallback {

    public final FsiAdSlot slot;

    public FsiAdSlotCallbacks(FsiAdSlot slot) {
        this.slot = slot;
    }

    @Override
    public final void onAdFailedToShow() {
        final kc.a_2.a_3 log = kc.a_2.a;
        log.l("FsiAdSlot");
        log.a("onAdFailedToShow");
        FsiAdSlot slot = this.slot;
        slot.isShowing = false;
    }

    @Override
    public final void onAdDismissed() {
        final kc.a_2.a_3 log = kc.a_2.a;
        log.l("FsiAdSlot");
        log.a("onAdDismissed");
        FsiAdSlot slot = this.slot;
        slot.isShowing = false;
    }
}
