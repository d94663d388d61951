/*
 * Gives read access to SelvaBexState.hasClipboardContent through one shared property-reference
 * instance.
 */
package app.selvabex;

/**
 * Property reference for SelvaBexState.hasClipboardContent; get returns the boolean field
 * boxed.
 */
public final class HasClipboardContentProperty extends ob.r_2 {
    /**
     * The third argument is the getter's JVM name and descriptor, where Z marks a boolean return.
     */
    public static final HasClipboardContentProperty instance =
            new HasClipboardContentProperty(SelvaBexState.class, "hasClipboardContent", "getHasClipboardContent()Z");

    @Override
    public Object get(Object obj) {
        return ((SelvaBexState) obj).hasClipboardContent;
    }

    public HasClipboardContentProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
