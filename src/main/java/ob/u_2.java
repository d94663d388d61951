package ob;

/**
 * Kotlin's Ref.BooleanRef under the short name the decompiled files use: a boolean shared with
 * lambdas. Field a is Ref.BooleanRef.element.
 */
public class u_2 implements java.io.Serializable {
    public boolean a;
}
