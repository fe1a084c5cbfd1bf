package pending

/**
 * A pending result of Play services' task API: `com.google.android.gms.tasks.Task` (the task helpers
 * in `androidx.camera.core.AppUtils` copy the library's `Tasks` and name its types by these names).
 */
typealias PendingResult = com.google.android.gms.tasks.Task<Any?>
