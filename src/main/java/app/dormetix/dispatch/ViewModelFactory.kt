package app.dormetix.dispatch

/** The fade dialog's state under the name its reducers (Set*StateLambda) cast it to. */
typealias ViewModelFactory = state.AudioCutterFadeState
