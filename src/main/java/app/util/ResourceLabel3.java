package app.util;

public final class ResourceLabel3 extends ResourceString {
    public static final ResourceLabel3 INSTANCE = new ResourceLabel3(2131820773);

    public ResourceLabel3(int resourceId) {
        super(resourceId);
    }
}
