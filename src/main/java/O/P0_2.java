package O;

/** Compose's RecomposeScopeImplKt under the obfuscated name the compiled code calls; hands on to the real one. */
public final class P0_2 {
    private P0_2() {
    }

    /** updateChangedFlags */
    public static int c(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
