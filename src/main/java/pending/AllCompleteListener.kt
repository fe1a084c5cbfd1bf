package pending

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.ExecutionException

/**
 * Counts the outcomes of [count] tasks (`AppUtils.allTasks`); when every one has succeeded, failed
 * or been canceled it completes [task]: with an [ExecutionException] if any failed, canceled if any
 * was canceled, else with null (as Play services' `Tasks.whenAll`).
 */
class AllCompleteListener(private val count: Int, private val task: PendingResultImpl) :
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    private val lock = Any()
    private var completed = 0
    private var failed = 0
    private var canceled = 0
    private var exception: Exception? = null

    override fun onSuccess(result: Any?) {
        synchronized(lock) {
            completed++
            check()
        }
    }

    override fun onFailure(e: Exception) {
        synchronized(lock) {
            failed++
            exception = e
            check()
        }
    }

    override fun onCanceled() {
        synchronized(lock) {
            canceled++
            check()
        }
    }

    private fun check() {
        if (completed + failed + canceled != count) return
        when {
            exception != null -> task.setException(
                ExecutionException("$failed out of $count underlying tasks failed", exception))
            canceled > 0 -> task.cancel()
            else -> task.setResult(null)
        }
    }
}
