package app.ui.listitems;

import advertising.NativeAdSlot;

import com.dranovel.nomadmusix.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The native-ad row of a list (R8 named it SetPositionAction): while bound it is the visible view of
 * its ad slot and shows the slot's ad (NativeAdRowView). The callbacks report the ad's impression
 * and clicks, and a click on the house ad shown in its place.
 */
public class SetPositionAction extends ListItemModel<NativeAdRowView> {
    public NativeAdSlot adSlot;
    public Function0<Unit> impression;
    public Function0<Unit> adClick;
    public Function1<Object, Unit> fallbackAdClick;

    public SetPositionAction adSlot(NativeAdSlot adSlot) {
        o();
        this.adSlot = adSlot;
        return this;
    }

    public SetPositionAction onImpression(Function0<Unit> impression) {
        o();
        this.impression = impression;
        return this;
    }

    public SetPositionAction onAdClick(Function0<Unit> adClick) {
        o();
        this.adClick = adClick;
        return this;
    }

    @SuppressWarnings("unchecked")
    public SetPositionAction onFallbackAdClick(Function1<?, Unit> fallbackAdClick) {
        o();
        this.fallbackAdClick = (Function1<Object, Unit>) fallbackAdClick;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_native_ad;
    }

    @Override
    public void bind(NativeAdRowView view) {
        if (adSlot != null) {
            adSlot.registerVisibleView(view);
        }
        view.show(adSlot, fallbackAdClick);
    }

    @Override
    public void unbind(NativeAdRowView view) {
        if (adSlot != null) {
            adSlot.unregisterVisibleView(view);
        }
        view.show(null, null);
    }
}
