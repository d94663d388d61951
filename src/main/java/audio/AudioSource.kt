package audio

/**
 * A track's levels as the cutter's waveform draws them: size points, POINTS_PER_SEC a second, each
 * the loudest sample's level in its span (0..1).
 */
interface AudioSource {
    val size: Int

    fun level(index: Int): Float

    companion object {
        const val POINTS_PER_SEC = 50
    }
}
