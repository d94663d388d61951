package seekbar

/** A control that picks a position, as the seek listeners receive it (StateCallback). */
interface SeekControl
