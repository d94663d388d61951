package advertising;

/**
 * House ad with key scan2. The int fields are Android resource ids, and the icon and link match
 * the other scan ads.
 */
public final class ScanAppAd2 extends AdItem {
    public final String key = "scan2";
    public final int titleRes = 2131820905;
    public final int subtitleRes = 2131820903;
    public final int buttonRes = 2131820904;
    public final int iconRes = 2131230962;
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
