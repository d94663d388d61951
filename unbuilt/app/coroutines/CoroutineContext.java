/*
 * Context of elements indexed by key, in which each Element is itself a one-item context.
 * ElementUtils holds the lookup, removal and merge logic that single elements share.
 */
package app.coroutines;

import app.collections2.Intrinsics;
import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext coroutineContext);

    <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> function2);

    <E extends Element> E get(Key<E> key);

    public interface Key<E extends Element> {
    }

    public interface Element extends CoroutineContext {
        Key<?> getKey();

        public final class ElementUtils {
            public static <E extends Element> E getPolymorphicElement(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Keys match by equals, so this returns the element only for its own key and null
                // otherwise.
                if (!Intrinsics.areEqual(element.getKey(), key)) {
                    return null;
                }
                return (E) element;
            }

            public static CoroutineContext minusElementKey(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
            }

            public static CoroutineContext plusContext(Element element, CoroutineContext coroutineContext) {
                Intrinsics.checkNotNullParameter(coroutineContext, "context");
                // Folding the right-hand context onto this element adds that context's elements in
                // order, so on a key clash the right-hand element wins; an empty right side
                // returns this element unchanged.
                return coroutineContext == EmptyContext.INSTANCE ? element : (CoroutineContext) coroutineContext.fold(element, ContextCombiner.plusAccumulator);
            }
        }
    }
}
