package tracking

import android.app.Activity
import com.dranovel.nomadmusix.MusicApplication
import java.lang.ref.WeakReference

/**
 * Keeps the application's reference to the activity in front (MusicApplication.currentActivityRef),
 * which the app-resume handling reads.
 */
object ActivityTracker {
    @JvmStatic
    fun onActivityStarted(activity: Activity) {
        val application = activity.application as? MusicApplication ?: return
        application.currentActivityRef = WeakReference(activity)
    }
}
