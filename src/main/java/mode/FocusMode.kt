package mode

/** Compose's input mode as the focusability check reads it: value 1 is touch, 2 is keyboard. */
class FocusMode(val value: Int)
