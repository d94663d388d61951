package base

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** Window set-up shared by the activities. */
object ActivityHelper {

    /**
     * Makes the status and navigation bars transparent. With [edgeToEdge] the content is laid out
     * behind them and handles the insets itself; otherwise the window keeps fitting system windows.
     */
    @JvmStatic
    fun setupWindow(activity: Activity, edgeToEdge: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdge)
        if (edgeToEdge) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
    }
}
