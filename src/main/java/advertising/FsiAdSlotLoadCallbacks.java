package advertising;

/**
 * Load events of an interstitial slot: either outcome ends the load, so the slot may load again
 * (the loaded ad itself is kept by the slot's InterstitialAdWrapper).
 */
public final class FsiAdSlotLoadCallbacks implements AdLoadListener {

    public final FsiAdSlot slot;

    public FsiAdSlotLoadCallbacks(FsiAdSlot slot) {
        this.slot = slot;
    }

    @Override
    public final void onAdLoaded() {
        final kc.a_2.a_3 log = kc.a_2.a;
        log.l("FsiAdSlot");
        log.a("onAdLoaded");
        slot.isLoading = false;
    }

    @Override
    public final void onAdLoadFailed() {
        final kc.a_2.a_3 log = kc.a_2.a;
        log.l("FsiAdSlot");
        log.a("onAdLoadFailed");
        slot.isLoading = false;
    }
}
