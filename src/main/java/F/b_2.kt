package F

/** Compose's Arrangement under its obfuscated name (see [layout.Arrangement]); b is Top. */
object b_2 {
    @JvmField val b: layout.Arrangement.Vertical = layout.Arrangement.Top
}
