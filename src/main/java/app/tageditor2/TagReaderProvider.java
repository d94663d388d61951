/*
 * A factory function that returns a new TagReader on each invoke, which reapplies the global
 * encoding options each time.
 */
package app.tageditor2;

import kotlin.jvm.functions.Function0;

public final class TagReaderProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new TagReader();
    }
}
