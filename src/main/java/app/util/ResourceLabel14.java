package app.util;

public final class ResourceLabel14 extends ResourceString {
    public static final ResourceLabel14 INSTANCE = new ResourceLabel14(2131820785);

    public ResourceLabel14(int resourceId) {
        super(resourceId);
    }
}
