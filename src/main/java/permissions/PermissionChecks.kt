package permissions

import android.content.Context
import android.content.pm.PackageManager

/** Whether the app holds a runtime permission. */
object PermissionChecks {
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        Permissions.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
