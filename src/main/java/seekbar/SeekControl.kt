package seekbar

/** A control that picks a position, as the seek listeners receive it (SeekSlider). */
interface SeekControl
