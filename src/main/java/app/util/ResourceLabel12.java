package app.util;

public final class ResourceLabel12 extends ResourceString {
    public static final ResourceLabel12 INSTANCE = new ResourceLabel12(2131820783);

    public ResourceLabel12(int resourceId) {
        super(resourceId);
    }
}
