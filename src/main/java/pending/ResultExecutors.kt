package pending

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

/**
 * The executors the task helpers of `androidx.camera.core.AppUtils` hand listeners to, as Play
 * services' `Tasks` does: a direct one that runs a listener on the thread completing the task, and
 * the main thread's for continuations.
 */
object ResultExecutors {
    @JvmField
    val directExecutor: Executor = Executor { command -> command.run() }

    @JvmField
    val defaultExecutor: Executor = TaskExecutors.MAIN_THREAD
}
