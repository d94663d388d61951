/*
 * Declares a UiNode that takes a KeyEvent in onPreKeyEvent and in onKeyEvent, each returning a
 * boolean.
 */
package app.input;

import android.view.KeyEvent;

import app.node.UiNode;

public interface KeyInputHandler extends UiNode {
   boolean onKeyEvent(KeyEvent event);

   boolean onPreKeyEvent(KeyEvent event);
}
