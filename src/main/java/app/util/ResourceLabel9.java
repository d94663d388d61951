package app.util;

public final class ResourceLabel9 extends ResourceString {
    public static final ResourceLabel9 INSTANCE = new ResourceLabel9(2131820780);

    public ResourceLabel9(int resourceId) {
        super(resourceId);
    }
}
