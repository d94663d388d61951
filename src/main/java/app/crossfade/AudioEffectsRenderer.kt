package app.crossfade

import app.equalizer.EqualizerSettings

/**
 * The local device's audio effects (equalizer, bass boost, virtualizer) on its player's audio
 * session: attach moves them to a session, applySettings follows the equalizer settings.
 */
class AudioEffectsRenderer {
  private val effects = EffectsFactory().invoke() as AudioEffectController

  fun attach(audioSessionId: Int) = effects.setSessionId(audioSessionId)

  fun applySettings(settings: EqualizerSettings) = effects.setSettings(settings)

  /** Drops the session; the effects come back on the next attach. */
  fun release() = effects.release()

  fun destroy() = effects.destroy()
}
