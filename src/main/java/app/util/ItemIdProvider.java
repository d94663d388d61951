/*
 * Lets an item expose an identifier of a caller-chosen type through getItemId.
 */
package app.util;

public interface ItemIdProvider<TItemId> {
  TItemId getItemId();
}
