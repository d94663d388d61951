package app.util;

public final class ResourceLabel7 extends ResourceString {
    public static final ResourceLabel7 INSTANCE = new ResourceLabel7(2131820778);

    public ResourceLabel7(int resourceId) {
        super(resourceId);
    }
}
