/*
 * Passes an exception to the handler returned by Thread's getUncaughtExceptionPreHandler, but only
 * on API levels 26 and 27. The method is looked up by reflection once, on the first call in that
 * range, and the outcome is cached in _preHandler; the pre-handler itself is fetched again on
 * every call. If the method is missing or not public static, or if it returns something other than
 * an UncaughtExceptionHandler, nothing is forwarded.
 */
package zb;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import yb.y_2;

/**
 * Exception handler that, on API 26-27, forwards exceptions to the thread's uncaught
 * exception pre-handler, looked up through reflection.
 */
public final class b_2 extends db.a_2 implements y_2 {
    /**
     * {@code this} until the lookup has run; afterwards the found method, or null if there is none.
     */
    private volatile Object _preHandler = this;

    public b_2() {
        super(y_2.a_2.a);
    }

    @Override
    public void Z(db.f_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        // SDK 26 and 27 pass this check; 25 and 28 do not.
        if (26 <= sdkInt && sdkInt < 28) {
            Object cached = _preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            Method method;
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // A non-public or non-static method is cached as null, so the lookup is never
                    // retried.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }
                _preHandler = method;
            }
            Object preHandler;
            if (method != null) {
                preHandler = method.invoke(null);
            } else {
                preHandler = null;
            }
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) preHandler;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
