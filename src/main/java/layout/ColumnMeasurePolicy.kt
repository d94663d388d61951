package layout

/** Compose's ColumnMeasurePolicy under the name the purchase screen's compiled code calls; hands on to the real one. */
class ColumnMeasurePolicy(real: androidx.compose.ui.layout.MeasurePolicy) : measure.MeasurePolicy.Wrapped(real), F.m_2
