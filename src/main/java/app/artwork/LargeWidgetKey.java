/*
 * Supplies the fixed identifier bytes VersionedKey writes first into its digest.
 */
package app.artwork;

public final class LargeWidgetKey implements nb.a_2 {
  @Override
  public final Object d() {
    byte[] bytes = "LargeWidgetTransformation".getBytes(wb.a_2.a);
    ob.k_2.d(bytes, "getBytes(...)");
    return bytes;
  }
}
