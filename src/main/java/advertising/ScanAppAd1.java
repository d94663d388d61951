/*
 * Defines the house ad entry "scan1", pairing the scan1 title, subtitle and button strings with
 * the scan icon and scan-app link; its getters return these fixed fields, and AdItem supplies the
 * id.
 */
package advertising;

import com.dranovel.nomadmusix.R;

public final class ScanAppAd1 extends AdItem {
    /**
     * scan2 and scan3 share this icon and link, so the key and strings tell the three apart.
     */
    public final String key = "scan1";
    public final int titleRes = R.string.house_ad_scan1_title;
    public final int subtitleRes = R.string.house_ad_scan1_subtitle;
    public final int buttonRes = R.string.house_ad_scan1_button;
    public final int iconRes = R.drawable.house_ad_scan_icon;
    public final String linkUrl = "https://developer.example/housead/link-to-scanapp";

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
