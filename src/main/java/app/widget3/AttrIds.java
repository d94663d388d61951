package app.widget3;

public final class AttrIds {
  /**
   * Thirteen consecutive ids, in ascending order.
   */
  public static final int[] attributeIds = {2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624,
      2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630};
}
