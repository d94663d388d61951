package app.main

/** A resting state the player sheet reports after the user dragged or flung it. */
enum class PlayerSheetState {
    Expanded,
    Collapsed,
}
