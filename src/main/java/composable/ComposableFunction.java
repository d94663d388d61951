package composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose's ComposableLambdaImpl under the readable name the compiled code calls; hands on to a
 * real one ({@link #getReal()}) over the compiled block (taking the composer and the changed
 * flags, after a scope when it is a Function3), which gets the shim composer.
 */
public class ComposableFunction implements lambdas.ComposableContent, Function3<Object, Object, Object, Object> {
    private Object block;
    private final ComposableLambdaImpl real;

    public ComposableFunction(int key, boolean tracked, Object block) {
        this.block = block;
        this.real = new ComposableLambdaImpl(key, tracked, adapter(block));
    }

    @Override
    public ComposableLambdaImpl getReal() {
        return real;
    }

    /** Takes a new block (as the real update: a different one recomposes the lambda's readers). */
    public void update(Object block) {
        if (block != this.block) {
            this.block = block;
            real.update(adapter(block));
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(realOf(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return real.invoke(scope, realOf(composer), (Integer) changed);
    }

    private static androidx.compose.runtime.Composer realOf(Object composer) {
        return composer instanceof O.Composer ? ((O.Composer) composer).getReal() : (androidx.compose.runtime.Composer) composer;
    }

    /** The block as the real lambda calls it: with the real composer, handed on with the shim. */
    @SuppressWarnings("unchecked")
    private static Object adapter(Object block) {
        if (block instanceof Function3) {
            Function3<Object, Object, Object, Object> f = (Function3<Object, Object, Object, Object>) block;
            return (Function3<Object, androidx.compose.runtime.Composer, Integer, Object>)
                    (scope, c, changed) -> f.invoke(scope, runtime.ComposerImpl.wrap(c), changed);
        }
        Function2<Object, Object, Object> f = (Function2<Object, Object, Object>) block;
        return (Function2<androidx.compose.runtime.Composer, Integer, Object>)
                (c, changed) -> f.invoke(runtime.ComposerImpl.wrap(c), changed);
    }
}
