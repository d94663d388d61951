package app.util;

public final class ResourceLabel17 extends ResourceString {
    public static final ResourceLabel17 INSTANCE = new ResourceLabel17(2131820788);

    public ResourceLabel17(int resourceId) {
        super(resourceId);
    }
}
