package runtime

/** Compose's RecomposeScopeImplKt under the other readable name the compiled code calls it by. */
object ComposerKt {
    @JvmStatic fun updateChangedFlags(flags: Int) = RecomposeScopeImplKt.updateChangedFlags(flags)
}
