/*
 * Picks the runtime permission for reading audio once, at class load: READ_MEDIA_AUDIO from
 * TIRAMISU (API 33) on, READ_EXTERNAL_STORAGE before that. The same value is exposed under two
 * names, alongside the immutable PendingIntent flag.
 */
package app.util;

import android.Manifest;
import android.app.PendingIntent;
import android.os.Build;

public final class MediaPermissions {
  public static final String readMediaPermission =
      (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
          ? Manifest.permission.READ_MEDIA_AUDIO
          : Manifest.permission.READ_EXTERNAL_STORAGE;

  /** readMediaPermission, under the name the external player reads it by. */
  public static final String readPermission = readMediaPermission;

  public static final int pendingIntentFlagImmutable = PendingIntent.FLAG_IMMUTABLE;
}
