package host.media

import android.media.AudioManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioManager

/*
 * Stands in for the device's volume panel, which Robolectric's audio manager lacks: a volume set
 * with FLAG_SHOW_UI shows the system's volume panel for that stream on a phone; here the stream
 * whose panel was shown last is kept for a test to read. Registered in robolectric.properties.
 */
@Implements(AudioManager::class)
class DeviceVolumePanel : ShadowAudioManager() {
    /** The stream whose volume panel was shown last, or null while none was. */
    var panelStream: Int? = null
        private set

    @Implementation
    override fun setStreamVolume(streamType: Int, index: Int, flags: Int) {
        super.setStreamVolume(streamType, index, flags)
        if (flags and AudioManager.FLAG_SHOW_UI != 0) panelStream = streamType
    }
}
