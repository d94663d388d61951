package app.collections2;

/** Kotlin's Ref.ObjectRef under the short name some decompiled files import from this package (as ob.y_2; field a). */
public class y_2<T> extends ob.y_2<T> {
}
