/*
 * Holds shared marker objects for select states and results, each a separate k_2 instance labelled
 * with its own name. It also provides a reusable three-argument function that returns null.
 */
package select;

import D5.k_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SelectConstants {

    public static final k_2 STATE_REG = new k_2(1, "STATE_REG");
    public static final k_2 STATE_COMPLETED = new k_2(1, "STATE_COMPLETED");
    public static final k_2 STATE_CANCELLED = new k_2(1, "STATE_CANCELLED");
    public static final k_2 NO_RESULT = new k_2(1, "NO_RESULT");
    public static final k_2 PARAM_CLAUSE_0 = new k_2(1, "PARAM_CLAUSE_0");

    /** A three-argument function that ignores its arguments and returns null. */
    public static final class SelectNullFunction extends Lambda implements Function3 {
        public static final SelectNullFunction INSTANCE;

        @Override
        public final Object invoke(Object first, Object second, Object third) {
            return null;
        }

        public SelectNullFunction(int arity) {
            super(arity);
        }

        static {
            // A single shared instance is created with arity 3, matching the three parameters of
            // invoke.
            INSTANCE = new SelectNullFunction(3);
        }
    }
}
