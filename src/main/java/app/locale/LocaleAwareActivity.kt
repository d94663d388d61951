package app.locale

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.locale2.ContextLocaleHelper
import app.playback.PlaybackController
import org.koin.android.ext.android.get
import kotlinx.coroutines.launch

/**
 * Activity that runs in the app's locale: its base context is wrapped with the locale the
 * application's LocaleManager resolves, and it is recreated when that locale changes.
 */
abstract class LocaleAwareActivity : AppCompatActivity() {

    /** Subclasses return false to keep the current instance when the app locale changes. */
    open fun shouldRecreateActivityOnLocaleChange(): Boolean = true

    override fun attachBaseContext(newBase: Context) {
        val application = LocalizedApplication.instance
        if (application == null) {
            super.attachBaseContext(newBase)
            return
        }
        val locale = application.getLocaleManager().resolveLocale(newBase)
        super.attachBaseContext(ContextLocaleHelper.wrapContext(newBase, locale))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // While an activity of the app lives, the playback bridge keeps the player service bound.
        get<PlaybackController>().connect(this)
        val application = LocalizedApplication.instance ?: return
        // LocaleManager emits only when an applied locale replaces an earlier one.
        lifecycleScope.launch {
            application.getLocaleManager().layoutDirectionEvents.collect {
                if (shouldRecreateActivityOnLocaleChange()) recreate()
            }
        }
    }

    override fun onDestroy() {
        get<PlaybackController>().disconnect(this)
        super.onDestroy()
    }
}
