package permission

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * The app's permission checks and requests, on XXPermissions.
 */
object PermissionHelper {

    @JvmStatic
    fun isGranted(context: Context, vararg permissions: String): Boolean = XXPermissions.isGranted(context, *permissions)

    @JvmStatic
    fun hasPermission(context: Context, vararg permissions: String): Boolean = isGranted(context, *permissions)

    @JvmStatic
    fun with(context: Context): XXPermissions = XXPermissions.with(context)

    @JvmStatic
    fun with(fragment: Fragment): XXPermissions = XXPermissions.with(fragment)

    /**
     * Asks for one permission: onGranted runs once it is held, onDenied gets whether the user
     * chose never to be asked again.
     */
    @JvmStatic
    fun request(activity: Activity, permission: String, onGranted: () -> Unit, onDenied: (Boolean) -> Unit) {
        XXPermissions.with(activity).permission(permission).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                if (allGranted) onGranted()
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) = onDenied(doNotAskAgain)
        })
    }
}
