/*
 * Implements KeyInputHandler as an input node whose pre-pass forwards the event, wrapped in a
 * KeyEventWrapper, to an optional callback, while onKeyEvent always returns false.
 */
package app.input;

import app.modifier.InputHandlerBase;

import android.view.KeyEvent;

public final class KeyInputHandlerImpl extends InputHandlerBase.Node implements KeyInputHandler {
   public KeyEventCallback callback;

   public KeyInputHandlerImpl() {
      // The no-argument constructor always throws, so working instances come from the int
      // constructor, whose argument is ignored.
      throw null;
   }

   public KeyInputHandlerImpl(int unused) {
   }

   @Override
   public final boolean onKeyEvent(KeyEvent event) {
      return false;
   }

   @Override
   public final boolean onPreKeyEvent(KeyEvent event) {
      KeyEventCallback current = this.callback;
      boolean handled;
      if (current != null) {
         // The callback's result is cast to Boolean and unboxed, so a null or non-Boolean result
         // throws here; with no callback set, the event counts as unhandled.
         handled = (Boolean)current.handle(KeyEventWrapper.of(event));
      } else {
         handled = false;
      }

      return handled;
   }
}
