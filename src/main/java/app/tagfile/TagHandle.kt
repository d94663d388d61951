package app.tagfile

import app.taglib.TagLibReader

/** An open file's tag: its native handle (0 for none) and the reader of its fields. */
class TagHandle(@JvmField val handle: Long, @JvmField val reader: TagLibReader)
