/*
 * Fixed house-ad entry: each getter returns one constant field, and the variant string serves as
 * the key.
 */
package advertising;

import com.dranovel.nomadmusix.R;

public final class HouseAdConfig extends AdItem {

    public final String variant = "ours3";
    // string and drawable resource ids
    public final int titleRes = R.string.house_ad_apps3_title;
    public final int messageRes = R.string.house_ad_apps3_message;
    public final int buttonRes = R.string.house_ad_apps3_button;
    public final int iconRes = R.drawable.house_ad_apps_icon;
    public final String linkUrl = "https://vendor.example/housead/link-to-apps";

    @Override
    public final String getAdKey() {
        // The ad key is the variant value ours3, so this item is identified by that string.
        return variant;
    }

    @Override
    public final int getTitleRes() {
        return titleRes;
    }

    @Override
    public final int getSubtitleRes() {
        // The subtitle slot is filled by the message string resource.
        return messageRes;
    }

    @Override
    public final int getButtonTextRes() {
        return buttonRes;
    }

    @Override
    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public final String getLinkUrl() {
        return linkUrl;
    }
}
