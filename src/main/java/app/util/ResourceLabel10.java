package app.util;

public final class ResourceLabel10 extends ResourceString {
    public static final ResourceLabel10 INSTANCE = new ResourceLabel10(2131820781);

    public ResourceLabel10(int resourceId) {
        super(resourceId);
    }
}
