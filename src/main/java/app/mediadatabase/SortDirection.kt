package app.mediadatabase

/** The direction of a list's sort order; stored as the lowest bit of an encoded sort order. */
enum class SortDirection(@JvmField val bit: Int) {
  Ascending(0),
  Descending(1),
}
