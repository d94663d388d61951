package app.util;

public final class ResourceLabel5 extends ResourceString {
    public static final ResourceLabel5 INSTANCE = new ResourceLabel5(2131820775);

    public ResourceLabel5(int resourceId) {
        super(resourceId);
    }
}
