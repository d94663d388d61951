/*
 * Raises a player's volume from 0 to 1 over the first durationMs of its playback position,
 * checking every 100 ms until the fade is done.
 */
package app.crossfade

import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.delay

internal class FadeInOnStartCoroutine(
  private val player: CrossfadeExoPlayer,
  private val durationMs: Long,
) {
  suspend operator fun invoke() {
    player.logger.d("fadeInOnStart: start, durationMs=%s", durationMs)
    while (true) {
      // Example: durationMs 5000, position 2500, progress 0.5, volume sin(π/4) ≈ 0.707.
      val progress = (player.currentPosition.toFloat() / durationMs).coerceIn(0f, 1f)
      // Quarter sine curve: 0 at the start, 1 when the fade duration has elapsed.
      val value = sin(PI.toFloat() * progress * 0.5f).let { v ->
        when {
          // Values within 0.01 of either end snap to it, so the fade finishes at exactly 0 or 1.
          v < 0.01f -> 0f
          v > 0.99f -> 1f
          else -> v
        }
      }
      player.volume = value
      player.logger.v("fadeInOnStart: progress=%s", progress)
      if (progress >= 1f) {
        player.logger.d("fadeInOnStart: finished")
        break
      }
      delay(100L)
    }
  }
}
