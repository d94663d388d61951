package app.util;

public final class ResourceLabel20 extends ResourceString {
    public static final ResourceLabel20 INSTANCE = new ResourceLabel20(2131820791);

    public ResourceLabel20(int resourceId) {
        super(resourceId);
    }
}
