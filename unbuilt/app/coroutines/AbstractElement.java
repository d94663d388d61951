/*
 * Base for a coroutine context made of one element stored under its key. Lookups and removals
 * compare the requested key with that key through ElementUtils. fold visits this element alone,
 * and plus merges another context into it through ElementUtils.plusContext.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

public abstract class AbstractElement implements CoroutineContext.Element {

    public final Key<?> key;

    public AbstractElement(Key<?> key) {
        this.key = key;
    }

    @Override // app.coroutines.CoroutineContext
    public CoroutineContext minusKey(Key<?> key) {
        return ElementUtils.minusElementKey(this, key);
    }

    @Override // app.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ElementUtils.plusContext(this, coroutineContext);
    }

    @Override // app.coroutines.CoroutineContext.Element
    public final Key<?> getKey() {
        return this.key;
    }

    @Override // app.coroutines.CoroutineContext
    public final <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> function2) {
        // With a single element the function runs exactly once, with the initial value and this.
        return function2.invoke(r, this);
    }

    @Override // app.coroutines.CoroutineContext
    public <E extends Element> E get(Key<E> key) {
        return ElementUtils.getPolymorphicElement(this, key);
    }
}
