package effects

/** The shimmer's animation as the purchase screen's compiled draw steps read it. */
object Shimmer {
    /** [offset] runs from 0 to 1 across the band's sweep. */
    class State(@JvmField val offset: androidx.compose.runtime.State<Float>)
}
