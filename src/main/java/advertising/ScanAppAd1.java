package advertising;

/**
 * House ad with key scan1. The int fields are Android resource ids, and the icon is the same as in
 * the other scan ads.
 */
public final class ScanAppAd1 extends AdItem {
    public final String key = "scan1";
    public final int titleRes = 2131820902;
    public final int subtitleRes = 2131820900;
    public final int buttonRes = 2131820901;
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
