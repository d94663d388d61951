/*
 * Picks one reflection-access strategy once, at class load: AccessEnabler when g_2.a is below 9,
 * otherwise AccessibleHelperModern.
 */
package reflect.access;

import com.google.gson.internal.g_2;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleHelper {

    public static final AccessibleHelper INSTANCE = g_2.a < 9 ? new AccessEnabler() : new AccessibleHelperModern();

    public abstract void makeAccessible(AccessibleObject object);

}
