package advertising;

/**
 * House ad with key ours2. The int fields are Android resource ids, and the icon and link are
 * shared with OursAd1.
 */
public final class OursAd2 extends AdItem {
    public final String key = "ours2";
    public final int titleRes = 2131820914;
    public final int subtitleRes = 2131820912;
    public final int buttonRes = 2131820913;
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
