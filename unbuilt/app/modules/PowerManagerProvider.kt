/*
 * Supplies the system PowerManager, looked up from the host service's application context on every
 * call.
 */
package app.modules

import android.os.PowerManager
import com.dranovel.nomadmusix.musicplayer.MusicPlayerHost

internal class PowerManagerProvider(private val owner: MusicPlayerHost) : () -> PowerManager {
    override operator fun invoke(): PowerManager =
        owner.service.applicationContext.getSystemService("power") as PowerManager
}
