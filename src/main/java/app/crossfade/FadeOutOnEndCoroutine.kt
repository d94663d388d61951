/*
 * Lowers a player's volume from its level at the start toward 0 as the track runs out, along a
 * quarter cosine, checking every 100 ms until no time is left.
 */
package app.crossfade

import kotlin.math.PI
import kotlin.math.cos
import kotlinx.coroutines.delay

internal class FadeOutOnEndCoroutine(
  private val player: CrossfadeExoPlayer,
  private val durationMs: Long,
) {
  suspend operator fun invoke() {
    player.logger.d("fadeOutOnEnd: start, durationMs=%s", durationMs)
    // The starting volume is read once, so every step scales it.
    val originalVolume = player.volume
    // Example: 4000 ms left, durationMs 5000, fade over 4000; 300 ms left would become 1000.
    val fadeDurationMs = (player.duration - player.currentPosition).coerceIn(1000L, durationMs).toFloat()
    while (true) {
      // Fraction of the fade that is still left: 1 at the start, 0 at the end of the track.
      val fadeOut = ((player.duration - player.currentPosition) / fadeDurationMs).coerceIn(0f, 1f)
      val value = cos((1f - fadeOut) * PI.toFloat() * 0.5f).let { v ->
        when {
          v < 0.01f -> 0f
          v > 0.99f -> 1f
          else -> v
        }
      }
      // Example: 2000 of 4000 ms left, fadeOut 0.5, cos(π/4) ≈ 0.707 times the starting volume.
      player.volume = value * originalVolume
      // The loop ends once the remaining time reaches zero.
      if (fadeOut <= 0f) {
        player.logger.d("fadeOutOnEnd: finished")
        break
      }
      delay(100L)
    }
  }
}
