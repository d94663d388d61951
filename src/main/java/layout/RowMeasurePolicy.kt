package layout

/** Compose's RowMeasurePolicy under the name the purchase screen's compiled code calls; hands on to the real one. */
class RowMeasurePolicy(real: androidx.compose.ui.layout.MeasurePolicy) : measure.MeasurePolicy.Wrapped(real)
