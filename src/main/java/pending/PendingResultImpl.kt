/*
 * Keeps all of this task's state in one TaskCompletionSource whose task does the real work.
 * setResult, setException and their try forms write to the source, cancel goes through the
 * cancellation token, and every query, listener and continuation method forwards to the source's
 * task. The class-specific continueWith chains a new PendingResultImpl, completed on the given
 * executor once this one finishes.
 */
package pending

import android.app.Activity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

/**
 * The task that the task helpers of `androidx.camera.core.AppUtils` create and complete themselves
 * (Play services keeps its own implementation package-private): a [Task] completed through
 * [setResult], [setException] or [cancel], with every listener and continuation handed to a
 * [TaskCompletionSource]'s task.
 */
class PendingResultImpl : Task<Any?>() {
    /**
     * cancel() works only through this token, and the source below is built on it, so cancelling
     * the token cancels the task only if it has not completed yet.
     */
    private val cancellation = com.google.android.gms.tasks.CancellationTokenSource()
    private val source = TaskCompletionSource<Any?>(cancellation.token)
    /**
     * Read from the source each time, so the same inner task is returned on every call.
     */
    private val task: Task<Any?> get() = source.task

    /** True once the task was canceled. */
    val canceled: Boolean get() = task.isCanceled

    /**
     * Completes the task once; Play services' source throws IllegalStateException if the task is
     * already complete, cancelled included, so callers such as AllCompleteListener call it only
     * when every counted task has reported.
     */
    fun setResult(result: Any?) = source.setResult(result)

    fun setException(exception: Exception) = source.setException(exception)

    /**
     * Unlike setResult, this returns false instead of throwing when the task has already
     * completed.
     */
    fun trySetResult(result: Any?): Boolean = source.trySetResult(result)

    fun trySetException(exception: Exception): Boolean = source.trySetException(exception)

    /** Cancels the task unless it has completed already. */
    fun cancel() = cancellation.cancel()

    /**
     * The continuation of [AppUtils.combineTasks]: a task completed with what [continuation] makes
     * of this one, typed as this class.
     */
    fun continueWith(executor: Executor, continuation: continuations.ResultListContinuation): PendingResultImpl {
        val next = PendingResultImpl()
        // A complete listener runs on success, failure and cancellation alike, so the continuation
        // receives done in any of those end states.
        task.addOnCompleteListener(executor) { done ->
            try {
                // Whatever the continuation returns, null included, becomes the next task's
                // result.
                next.setResult(continuation.then(done))
            } catch (e: Exception) {
                // Any exception the continuation throws fails the next task instead of escaping
                // into the executor.
                next.setException(e)
            }
        }
        // Returned at once, still incomplete, before the listener has run.
        return next
    }

    override fun isComplete(): Boolean = task.isComplete
    override fun isCanceled(): Boolean = task.isCanceled
    override fun isSuccessful(): Boolean = task.isSuccessful
    override fun getResult(): Any? = task.result
    override fun <X : Throwable?> getResult(exceptionType: Class<X>): Any? = task.getResult(exceptionType)
    override fun getException(): Exception? = task.exception

    /**
     * Returns the source's task rather than this object, so further calls chained on the returned
     * value act on the inner task directly.
     */
    override fun addOnSuccessListener(listener: OnSuccessListener<in Any?>): Task<Any?> = task.addOnSuccessListener(listener)
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in Any?>): Task<Any?> =
        task.addOnSuccessListener(executor, listener)
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in Any?>): Task<Any?> =
        task.addOnSuccessListener(activity, listener)

    override fun addOnFailureListener(listener: OnFailureListener): Task<Any?> = task.addOnFailureListener(listener)
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<Any?> =
        task.addOnFailureListener(executor, listener)
    /**
     * With the Activity overloads, Play services removes the listener when that activity stops.
     */
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<Any?> =
        task.addOnFailureListener(activity, listener)

    override fun addOnCompleteListener(listener: OnCompleteListener<Any?>): Task<Any?> = task.addOnCompleteListener(listener)
    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<Any?>): Task<Any?> =
        task.addOnCompleteListener(executor, listener)
    override fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<Any?>): Task<Any?> =
        task.addOnCompleteListener(activity, listener)

    override fun addOnCanceledListener(listener: OnCanceledListener): Task<Any?> = task.addOnCanceledListener(listener)
    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): Task<Any?> =
        task.addOnCanceledListener(executor, listener)
    override fun addOnCanceledListener(activity: Activity, listener: OnCanceledListener): Task<Any?> =
        task.addOnCanceledListener(activity, listener)

    /**
     * Continuations chain from the inner task, so they see exactly the state set through this
     * class.
     */
    override fun <R : Any?> continueWith(continuation: Continuation<Any?, R>): Task<R> = task.continueWith(continuation)
    override fun <R : Any?> continueWith(executor: Executor, continuation: Continuation<Any?, R>): Task<R> =
        task.continueWith(executor, continuation)
    override fun <R : Any?> continueWithTask(continuation: Continuation<Any?, Task<R>>): Task<R> =
        task.continueWithTask(continuation)
    override fun <R : Any?> continueWithTask(executor: Executor, continuation: Continuation<Any?, Task<R>>): Task<R> =
        task.continueWithTask(executor, continuation)
    override fun <R : Any?> onSuccessTask(continuation: SuccessContinuation<Any?, R>): Task<R> =
        task.onSuccessTask(continuation)
    override fun <R : Any?> onSuccessTask(executor: Executor, continuation: SuccessContinuation<Any?, R>): Task<R> =
        task.onSuccessTask(executor, continuation)
}
