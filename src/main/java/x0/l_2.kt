package x0

/** Compose's LayoutCoordinates under its obfuscated name: m() is the size, packed as IntSize packs it. */
interface l_2 : androidx.compose.ui.layout.LayoutCoordinates {
    fun m(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
}
