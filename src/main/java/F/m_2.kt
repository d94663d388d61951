package F

/** Compose's ColumnMeasurePolicy under its obfuscated name (see [layout.ColumnMeasurePolicy]). */
interface m_2 : measure.MeasurePolicy
