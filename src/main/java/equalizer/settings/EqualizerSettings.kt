package equalizer.settings

/** The equalizer settings under the package the equalizer screen's state names. */
typealias EqualizerSettings = app.equalizer.EqualizerSettings
