package latches

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.CountDownLatch

/**
 * Releases [latch] on any outcome of the task it listens to (success, failure or cancellation), so
 * a thread blocked in `AppUtils.awaitTask` wakes up.
 */
class LatchListener(count: Int) : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    @JvmField
    val latch: CountDownLatch = CountDownLatch(count)

    override fun onSuccess(result: Any?) = latch.countDown()

    override fun onFailure(e: Exception) = latch.countDown()

    override fun onCanceled() = latch.countDown()
}
