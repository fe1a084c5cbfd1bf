package permission

import permission.ui.PermissionRequester

/**
 * The permission groups the screens ask for through requestAppPermissions: the sets that
 * PermissionRequester holds for the running API level.
 */
object AppPermissions {
    /** The camera (the image search's live preview and capture). */
    @JvmField
    val CAMERA: Array<String> = PermissionRequester.CAMERA_PERMISSIONS

    /** Reading pictures from storage (the gallery picker below API 33). */
    @JvmField
    val STORAGE: Array<String> = PermissionRequester.STORAGE_PERMISSIONS
}
