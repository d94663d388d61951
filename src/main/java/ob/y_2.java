package ob;

/**
 * Kotlin's Ref.ObjectRef under the short name the decompiled files use: a value shared with
 * lambdas. Field a is Ref.ObjectRef.element.
 */
public class y_2<T> implements java.io.Serializable {
    public T a;
}
