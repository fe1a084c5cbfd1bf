package common

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

/** The executors that camera's future helpers (`app.device2.AppUtils.combineFutures`) run on. */
object ExecutorProvider {
    /** Runs each task at once on the calling thread (camera's CameraXExecutors.directExecutor). */
    @JvmStatic
    fun defaultExecutor(): Executor = CameraXExecutors.directExecutor()
}
