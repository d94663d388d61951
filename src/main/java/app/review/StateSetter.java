/*
 * Ignores the incoming state and always returns a new ReviewStep2DialogState built from the stored
 * value.
 */
package app.review;

import app.functions.SingleArgFunction;

public final class StateSetter implements SingleArgFunction {
   public final int value;

   public StateSetter(int value) {
      this.value = value;
   }

   @Override
   public final Object apply(Object state) {
      return new ReviewStep2DialogState(this.value);
   }
}
