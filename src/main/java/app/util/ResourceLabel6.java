package app.util;

public final class ResourceLabel6 extends ResourceString {
    public static final ResourceLabel6 INSTANCE = new ResourceLabel6(2131820777);

    public ResourceLabel6(int resourceId) {
        super(resourceId);
    }
}
