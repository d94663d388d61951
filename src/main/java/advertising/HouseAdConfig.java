package advertising;

/**
 * A fixed house ad. Every value is a constant field, so all instances share one ad key, one link
 * and the same text and icon.
 */
public final class HouseAdConfig extends AdItem {

    public final String variant = "ours3";
    // string and drawable resource ids
    public final int titleRes = 2131820917;
    public final int messageRes = 2131820915;
    public final int buttonRes = 2131820916;
    public final int iconRes = 2131230961;
    public final String linkUrl = "https://vendor.example/housead/link-to-apps";

    @Override
    public final String getAdKey() {
        return variant;
    }

    @Override
    public final int getTitleRes() {
        return titleRes;
    }

    @Override
    public final int getSubtitleRes() {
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
