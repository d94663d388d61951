package app.util;

public final class ResourceLabel16 extends ResourceString {
    public static final ResourceLabel16 INSTANCE = new ResourceLabel16(2131820787);

    public ResourceLabel16(int resourceId) {
        super(resourceId);
    }
}
