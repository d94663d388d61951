package app.navigation

/**
 * A screen that wants its own window soft-input mode while it is the main screen's current one;
 * null keeps the window's default.
 */
interface SoftInputModeProvider {
    val windowSoftInputMode: Int?
}
