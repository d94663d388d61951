/*
 * Attaches one throwable to another as a suppressed exception by calling Throwable.addSuppressed
 * through reflection. The nested holder looks the method up once, on first use, and every later
 * call reuses that cached Method. If no match was found, the call does nothing. Any failure from
 * the argument checks or the reflective call goes through rethrow and is thrown unchanged, with no
 * checked-exception declaration.
 */
package app.exceptions;

import java.lang.reflect.Method;

import app.collections2.Intrinsics;

public class SuppressedExceptions {

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // Reading this field first runs the holder's static initializer, so the reflective
            // search happens once per class loader.
            Method method = SuppressedMethodHolder.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // rethrow throws by itself, so this throw is never reached. An exception raised inside
            // addSuppressed arrives wrapped in InvocationTargetException and is rethrown in that
            // wrapped form.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original throwable, checked or not,
        // propagates as is.
        throw (T) thrown;
    }

    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            int length = methods.length;
            Method found = null;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Method method = methods[i];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    // Matching both the name and exactly one Throwable parameter selects that
                    // overload; found stays null if no public method matches.
                    if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                        found = method;
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = found;
            int length2 = methods.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    break;
                } else if (Intrinsics.areEqual(methods[i2].getName(), "getSuppressed")) {
                    break;
                } else {
                    i2++;
                }
            }
        }
    }
}
