package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import advertising.AdItem;
import advertising.AdItemBase;
import app.menu.actions.MenuActionClickListener;

import com.dranovel.nomadmusix.R;

/**
 * A house ad's row: the ad it shows (its icon, title, subtitle and button) and what a tap on it
 * does (app.menu.actions.MenuActionClickListener kind 1). It is hidden while it shows no house ad.
 */
public class AdItemView extends FrameLayout {
    public AdItemBase item;
    public nb.l_2<AdItem, ?> onItemClick;
    public ImageView iconView;
    public TextView titleText;
    public TextView subtitleText;
    public Button button;

    public AdItemView(Context context) {
        super(context);
    }

    public AdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconView = findViewById(R.id.house_ad_icon);
        titleText = findViewById(R.id.house_ad_title);
        subtitleText = findViewById(R.id.house_ad_subtitle);
        button = findViewById(R.id.house_ad_button);
        View.OnClickListener click = new MenuActionClickListener(1, this);
        setOnClickListener(click);
        button.setOnClickListener(click);
    }

    /** Shows [item] when it is a house ad (its texts and icon are resources), else hides the row. */
    public void setItem(AdItemBase item) {
        this.item = item;
        AdItem ad = item instanceof AdItem ? (AdItem) item : null;
        setVisibility(ad != null ? VISIBLE : GONE);
        if (ad == null) {
            return;
        }
        iconView.setImageResource(ad.getIconRes());
        titleText.setText(ad.getTitleRes());
        subtitleText.setText(ad.getSubtitleRes());
        button.setText(ad.getButtonTextRes());
    }
}
