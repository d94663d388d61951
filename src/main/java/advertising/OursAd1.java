/*
 * Defines the house ad entry "ours1", pairing the apps1 title, subtitle and button strings with
 * the shared apps icon and link; its getters return these fixed fields, and AdItem supplies the
 * id.
 */
package advertising;

import com.dranovel.nomadmusix.R;

public final class OursAd1 extends AdItem {
    /**
     * The key tells this entry apart from ours2, which shares its icon and link.
     */
    public final String key = "ours1";
    public final int titleRes = R.string.house_ad_apps1_title;
    public final int subtitleRes = R.string.house_ad_apps1_subtitle;
    public final int buttonRes = R.string.house_ad_apps1_button;
    public final int iconRes = R.drawable.house_ad_apps_icon;
    public final String linkUrl = "https://developer.example/housead/link-to-apps";

    @Override
    public String getAdKey() {
        return key;
    }

    @Override
    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public int getSubtitleRes() {
        return subtitleRes;
    }

    @Override
    public int getButtonTextRes() {
        return buttonRes;
    }
}
