package com.dranovel.nomadmusix.prefs

/** How a library list shows its items: as rows or as a grid. */
enum class ListType {
  List,
  Grid;

  companion object {
    /** The companion under the name some list builders read it by. */
    @JvmField val companion: Companion = this

    /** The list type to use for a stored one; null reads as List. */
    @JvmStatic fun resolve(type: ListType?): ListType = type ?: List

    /** The header's view mode for a list type (the same type; null reads as List). */
    fun toViewMode(type: ListType?): ListType = resolve(type)

    /** The stored name's list type; unknown names read as List. */
    fun fromName(name: String?): ListType = entries.firstOrNull { it.name == name } ?: List
  }
}

/** The list type the album list starts with before one is stored (the grid, as the stored default). */
object ListTypeDefaults {
  @JvmField val DEFAULT: ListType = ListType.Grid
}
