package androidx.compose.foundation.layout

/** Compose's SizeKt under its obfuscated name; hands on to [layout.SizeKt]: a is FillWholeMaxWidth. */
object c_2 {
    @JvmField val a: a0.i_2 = layout.FillWholeMaxWidth

    /** height(). */
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier, height: Float): a0.i_2 = layout.height(modifier, height)

    /** size() of a square. */
    @JvmStatic fun b(size: Float): a0.i_2 = layout.squareSize(size)
}
