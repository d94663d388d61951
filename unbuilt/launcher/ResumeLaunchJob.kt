/*
 * The outer job waits 200 ms and asks the ad pool to show an ad. The nested job marks main as
 * launched after a resume ad and opens it, with an optional 100 ms pause first.
 */
package launcher

import app.ui.actions.ArtistMenuFunction
import com.dranovel.nomadmusix.ui.launcher.LauncherActivity
import com.dranovel.nomadmusix.ui.main.MainActivity
import kotlinx.coroutines.delay

object ResumeLaunchJob {

    object ResumeAdJob {
        suspend fun run(withDelay: Boolean, activity: LauncherActivity) {
            if (withDelay) delay(100)
            MainActivity.launchedAfterResumeAd = true
            activity.openMain(true)
        }
    }

    suspend fun run(activity: LauncherActivity) {
        delay(200)
        with(activity) {
            adPoolManager.value.show(this, ArtistMenuFunction(1, this))
        }
    }
}
