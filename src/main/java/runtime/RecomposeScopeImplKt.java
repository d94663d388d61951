package runtime;

/** Compose's RecomposeScopeImplKt under the readable name the compiled code calls; hands on to the real one. */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    /** The changed flags a restart lambda passes on. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
