package app.util;

public final class ResourceLabel1 extends ResourceString {
    public static final ResourceLabel1 INSTANCE = new ResourceLabel1(2131820771);

    public ResourceLabel1(int resourceId) {
        super(resourceId);
    }
}
