package ui.common

/** Compose's AndroidCompositionLocals_androidKt as the purchase screen's compiled code reads it (static fields); hands on to androidx.compose.ui.platform.AndroidCompositionLocals_androidKt. */
object AndroidCompositionLocals_androidKt {
    @JvmField val LocalConfiguration = androidx.compose.ui.platform.LocalConfiguration
    @JvmField val LocalContext = androidx.compose.ui.platform.LocalContext
}
