package advertising;

/**
 * A native ad with an id and state flags. The app's house ads (AdItem) are local content: they are
 * loaded at once, never fail, and their unique id is their id.
 */
public abstract class AdItemBase extends NativeAd2 {
    private boolean destroyed;

    public abstract String getId();

    public abstract boolean isTestAd();

    public abstract boolean isActive();

    @Override
    public String getUniqueId() {
        return getId();
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
