package app.setup;

/**
 * Attribute id arrays. rippleAttrIds and cornerAttrIds hold the same ids.
 */
public final class AttrIds {
    public static final int[] rippleAttrIds = {2130968724, 2130968725};
    public static final int[] tintAttrIds = {2130968852, 2130969061};
    public static final int[] shadowAttrIds = {2130969162};
    public static final int[] cornerAttrIds = {2130968724, 2130968725};
}
