package app.crossfade

import app.logging.LogRoot
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import java.io.IOException

/**
 * The local device's analytics listener: a new audio session moves the audio effects to it; source
 * load errors are logged (the player reports the fatal ones as player errors).
 */
class AnalyticsEventListener(private val device: LocalPlayback) : AnalyticsListener {
  override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, audioSessionId: Int) {
    device.renderer.attach(audioSessionId)
  }

  override fun onLoadError(
    eventTime: AnalyticsListener.EventTime,
    loadEventInfo: LoadEventInfo,
    mediaLoadData: MediaLoadData,
    error: IOException,
    wasCanceled: Boolean,
  ) {
    LogRoot.root.warn(error, "load error: %s", loadEventInfo.uri)
  }
}
