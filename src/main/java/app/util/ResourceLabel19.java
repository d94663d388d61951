package app.util;

public final class ResourceLabel19 extends ResourceString {
    public static final ResourceLabel19 INSTANCE = new ResourceLabel19(2131820790);

    public ResourceLabel19(int resourceId) {
        super(resourceId);
    }
}
