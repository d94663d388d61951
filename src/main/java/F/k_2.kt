package F

/** Compose's ColumnKt under its obfuscated name; hands on to [layout.columnMeasurePolicy]. */
object k_2 {
    @JvmStatic
    fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal,
          composer: O.Composer, changed: Int): m_2 = layout.columnMeasurePolicy(arrangement, alignment, composer)
}
