package app.util;

public final class ResourceLabel13 extends ResourceString {
    public static final ResourceLabel13 INSTANCE = new ResourceLabel13(2131820784);

    public ResourceLabel13(int resourceId) {
        super(resourceId);
    }
}
