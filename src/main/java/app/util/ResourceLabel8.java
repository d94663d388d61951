package app.util;

public final class ResourceLabel8 extends ResourceString {
    public static final ResourceLabel8 INSTANCE = new ResourceLabel8(2131820779);

    public ResourceLabel8(int resourceId) {
        super(resourceId);
    }
}
