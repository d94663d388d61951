package app.modules

import android.os.PowerManager
import app.revanced.extension.all.misc.connectivity.wifi.spoof.SpoofWifiPatch
import com.dranovel.nomadmusix.musicplayer.MusicPlayerHost

internal class PowerManagerProvider(private val owner: MusicPlayerHost) : () -> PowerManager {
    /**
     * The "power" service must be a PowerManager, or the cast throws.
     */
    override operator fun invoke(): PowerManager =
        SpoofWifiPatch.getSystemService(owner.service.applicationContext, "power") as PowerManager
}
