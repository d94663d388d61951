package com.dranovel.nomadmusix.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * The player screen's native-ad slot: the ad's layout goes in it, its texts and button take
 * textColor and buttonColor when set, and a click on it runs clickCallback. It looks the ad
 * manager up in the app's Koin graph.
 */
public class PlayerNativeAdView extends FrameLayout implements KoinComponent {
    public nb.a_2<Za.s_2> clickCallback;
    public Integer textColor;
    public Integer buttonColor;

    public PlayerNativeAdView(Context context) {
        this(context, null);
    }

    public PlayerNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
