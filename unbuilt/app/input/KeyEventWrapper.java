/*
 * Wraps an Android KeyEvent as a value object whose equality, hash code and text all come from the
 * wrapped event.
 */
package app.input;

import android.view.KeyEvent;

import app.util.ObjectChecks;

public final class KeyEventWrapper {
   public final KeyEvent nativeKeyEvent;

   public KeyEventWrapper(KeyEvent nativeKeyEvent) {
      this.nativeKeyEvent = nativeKeyEvent;
   }

   public static final KeyEventWrapper of(KeyEvent event) {
      return new KeyEventWrapper(event);
   }

   public final KeyEvent getNativeKeyEvent() {
      return this.nativeKeyEvent;
   }

   @Override
   public final boolean equals(Object other) {
      // Only another KeyEventWrapper can be equal, and only when ObjectChecks.areEqual accepts the
      // two wrapped events; any other type, including null, gives false.
      boolean isWrapper = other instanceof KeyEventWrapper;
      boolean result = false;
      if (isWrapper) {
         KeyEvent otherEvent = ((KeyEventWrapper)other).nativeKeyEvent;
         if (ObjectChecks.areEqual(this.nativeKeyEvent, otherEvent)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Hashes the wrapped event, which keeps the hash code consistent with equals for wrappers
      // around the same event.
      return this.nativeKeyEvent.hashCode();
   }

   @Override
   public final String toString() {
      return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
   }
}
