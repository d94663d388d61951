package host.media

import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.Virtualizer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Optional
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioEffect
import org.robolectric.shadows.ShadowEqualizer

/*
 * Stand in for the device's audio effects, whose engine Robolectric lacks: its effects keep the
 * parameters set on them and answer 0 for any other, so its equalizer has a 0..0 band level range
 * and its bass boost and virtualizer say they take no strength. These answer what a phone's
 * effects answer: five bands from 60 Hz to 14 kHz, levels -15..+15 dB, strength supported.
 * Registered in robolectric.properties for the tests.
 */

private fun bytes(size: Int, fill: ByteBuffer.() -> Unit): ByteBuffer =
    ByteBuffer.allocate(size).order(ByteOrder.nativeOrder()).apply(fill).also { it.rewind() }

/** The parameter's leading int (the parameter's id) and the int after it (a band), or -1. */
private fun ids(parameter: ByteBuffer): Pair<Int, Int> {
    val p = parameter.duplicate().order(ByteOrder.nativeOrder())
    return p.getInt(0) to (if (p.remaining() >= 8) p.getInt(4) else -1)
}

@Implements(Equalizer::class)
class DeviceEqualizer : ShadowEqualizer() {
    override fun getDefaultParameter(parameter: ByteBuffer): Optional<ByteBuffer> {
        val (id, band) = ids(parameter)
        return when {
            id == Equalizer.PARAM_LEVEL_RANGE -> Optional.of(bytes(4) { putShort(-1500); putShort(1500) })
            id == Equalizer.PARAM_CENTER_FREQ && band in CENTER_FREQUENCIES.indices ->
                Optional.of(bytes(4) { putInt(CENTER_FREQUENCIES[band]) })
            else -> super.getDefaultParameter(parameter)
        }
    }

    private companion object {
        /** Band centres in milliHertz. */
        val CENTER_FREQUENCIES = intArrayOf(60_000, 230_000, 910_000, 3_600_000, 14_000_000)
    }
}

/** A strength effect (bass boost, virtualizer): strength supported, 0 until set. */
open class DeviceStrengthEffect : ShadowAudioEffect() {
    override fun getDefaultParameter(parameter: ByteBuffer): Optional<ByteBuffer> =
        if (ids(parameter).first == BassBoost.PARAM_STRENGTH_SUPPORTED) Optional.of(bytes(4) { putInt(1) })
        else super.getDefaultParameter(parameter)
}

@Implements(BassBoost::class)
class DeviceBassBoost : DeviceStrengthEffect()

@Implements(Virtualizer::class)
class DeviceVirtualizer : DeviceStrengthEffect()
