/*
 * Declares a UiNode exposing two boolean queries, isEnabled and isRepeatable.
 */
package app.input;

import app.node.UiNode;

public interface KeyEventFlags extends UiNode {
   boolean isEnabled();

   boolean isRepeatable();
}
