package androidx.compose.foundation.layout

/** Compose's PaddingKt under its obfuscated name; hands on to [layout.PaddingKt]. */
object b_2 {
    /** padding(horizontal, vertical). */
    @JvmStatic fun b(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float): a0.i_2 =
        layout.paddingSymmetric(modifier, horizontal, vertical, 0)
}
