package app.collections2;

/** Kotlin's PropertyReference1Impl under the short name some decompiled files import from this package (as ob.r_2). */
public abstract class r_2 extends ob.r_2 {
    public r_2(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
