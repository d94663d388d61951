package advertising;

/**
 * House ad with key ours1. The int fields are Android resource ids, and the icon and link are
 * shared with OursAd2.
 */
public final class OursAd1 extends AdItem {
    public final String key = "ours1";
    public final int titleRes = 2131820911;
    public final int subtitleRes = 2131820909;
    public final int buttonRes = 2131820910;
    public final int iconRes = 2131230961;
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
