package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch (BuildersKt) under a readable name the decompiled files call. */
public final class LaunchKt {
    private LaunchKt() {
    }

    /**
     * launch, in the form with Kotlin's default-argument mask, as K.n_2.c: bit 1 set means no
     * context was given, bit 2 no start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return K.n_2.c(scope, context, start, block, defaults);
    }
}
