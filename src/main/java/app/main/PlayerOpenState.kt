package app.main

/** How far the main screen's player sheet is open; the declaration order is the sheet-state mapping. */
enum class PlayerOpenState {
    Closed,
    Collapsed,
    Expanded,
}
