package equalizer

/** EqualizerState.gains: the chosen preset's band gains (before any set by hand). */
class GainsInitializer(private val state: EqualizerState) : () -> List<Int> {
  override fun invoke(): List<Int> = state.settings.gains
}
