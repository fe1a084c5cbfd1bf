package co.ab180.airbridge.core.common.coroutine

import co.ab180.airbridge.core.common.log.AbTimber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A base class for creating coroutine usable objects.
 *
 * @param parentScope starter scope for this object. It will be used for creating a child of the scope
 * which can be independently controlled in the object scope. If not set the scope
 * will be created based on exception handler, so it be a "root" scope.
 *
 * @property tag used for logging.
 */

open class CoroutineWorker(val tag: String, private val parentScope: CoroutineScope? = null) {
    /**
     * Created lazily by getScope() and set back to null by dealloc().
     */
    private var scope: CoroutineScope? = null

    /**
     * Terminates this object. After calling this function,
     * this coroutine scope cannot be recovered.
     */
    open fun dealloc() {
        scope?.cancel()
        scope = null
    }

    /**
     * Use for simple launch tasks.
     *
     * @param block The suspending function which executes right after the scope created.
     * @return The job instance of the launched coroutine.
     */
    open fun launch(block: suspend CoroutineScope.() -> Unit): Job = getScope().launch(block = block)

    fun getScope(): CoroutineScope {
        return if (scope == null) {
            // Logs exceptions from launched coroutines that nothing else catches, tagged with this
            // worker's tag.
            val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                AbTimber.wtf(throwable, "Unexpected exception emitted in $tag")
            }
            scope = if (parentScope == null) {
                CoroutineScope(coroutineExceptionHandler)
            } else {
                // Keeps the parent's context elements but swaps in a new SupervisorJob, so one
                // failed launch does not cancel the other launches.
                CoroutineScope(parentScope.coroutineContext + SupervisorJob(parentScope.coroutineContext[Job]) + coroutineExceptionHandler)
            }
            scope!!
        } else {
            scope!!
        }
    }
}
