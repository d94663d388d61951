package app.util;

public final class ResourceLabel11 extends ResourceString {
    public static final ResourceLabel11 INSTANCE = new ResourceLabel11(2131820782);

    public ResourceLabel11(int resourceId) {
        super(resourceId);
    }
}
