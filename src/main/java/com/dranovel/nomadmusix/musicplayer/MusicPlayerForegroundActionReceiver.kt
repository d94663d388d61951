package com.dranovel.nomadmusix.musicplayer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Takes the notification's and widgets' actions (API 26+) and hands them to the service as a
 * foreground start, so the service may run them while the app is in the background.
 */
class MusicPlayerForegroundActionReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    val serviceIntent = Intent(intent).setClass(context, MusicPlayerService::class.java)
    serviceIntent.putExtra("isForegroundAction", true)
    ContextCompat.startForegroundService(context, serviceIntent)
  }
}
