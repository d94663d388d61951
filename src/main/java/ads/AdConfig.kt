package ads

/**
 * Where the list screens place their ad: in the top area over the list, or as a row of the list
 * (after the first tracks when the list has enough of them).
 */
object AdConfig {
    /** The list screens show their ad as a row of the list, not in the top area. */
    fun isTopAdEnabled(): Boolean = false

    /** The list's ad row goes after the first tracks rather than above them. */
    @JvmField
    val placeListAdAfterFirstTracks: Boolean = true
}
