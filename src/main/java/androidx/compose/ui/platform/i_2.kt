package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal

/** Compose's Android composition locals under the obfuscated name the compiled code reads. */
object i_2 {
    /** LocalConfiguration */
    @JvmField
    val a_5: ProvidableCompositionLocal<android.content.res.Configuration> = LocalConfiguration

    /** LocalContext */
    @JvmField
    val b_4: ProvidableCompositionLocal<android.content.Context> = LocalContext
}
