package app.util;

public final class ResourceLabel4 extends ResourceString {
    public static final ResourceLabel4 INSTANCE = new ResourceLabel4(2131820774);

    public ResourceLabel4(int resourceId) {
        super(resourceId);
    }
}
