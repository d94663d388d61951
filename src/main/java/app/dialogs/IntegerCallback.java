/*
 * Function that ignores the Integer it gets, apart from a null check that throws on null, and
 * returns the fixed value.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;

public final class IntegerCallback implements Function1 {
    public final int value;

    public IntegerCallback(int i) {
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).getClass();
        return Integer.valueOf(this.value);
    }
}
