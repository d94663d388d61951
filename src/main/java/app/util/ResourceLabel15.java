package app.util;

public final class ResourceLabel15 extends ResourceString {
    public static final ResourceLabel15 INSTANCE = new ResourceLabel15(2131820786);

    public ResourceLabel15(int resourceId) {
        super(resourceId);
    }
}
