package app.util;

public final class ResourceLabel18 extends ResourceString {
    public static final ResourceLabel18 INSTANCE = new ResourceLabel18(2131820789);

    public ResourceLabel18(int resourceId) {
        super(resourceId);
    }
}
