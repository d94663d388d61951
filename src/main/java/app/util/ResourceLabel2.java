package app.util;

public final class ResourceLabel2 extends ResourceString {
    public static final ResourceLabel2 INSTANCE = new ResourceLabel2(2131820772);

    public ResourceLabel2(int resourceId) {
        super(resourceId);
    }
}
