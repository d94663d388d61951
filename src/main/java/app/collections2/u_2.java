package app.collections2;

/** Kotlin's Ref.BooleanRef under the short name a decompiled file imports from this package (as ob.u_2; field a). */
public class u_2 extends ob.u_2 {
}
