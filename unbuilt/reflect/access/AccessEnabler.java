/*
 * Makes a reflected member usable regardless of Java access modifiers by calling
 * setAccessible(true).
 */
package reflect.access;

import java.lang.reflect.AccessibleObject;

public final class AccessEnabler extends AccessibleHelper {

    @Override
    public final void makeAccessible(final AccessibleObject object) {
        object.setAccessible(true);
    }

}
