/*
 * Callback contract that reports a result, a failure or completion. The nested abstract classes
 * give empty defaults, so a subclass overrides only the hooks it needs.
 */
package co.ab180.airbridge

interface AirbridgeCallback<T : Any?> {
    fun onComplete()

    fun onFailure(throwable: Throwable)

    fun onSuccess(result: T)

    abstract class SimpleCallback<T : Any?> : AirbridgeCallback<T> {
        override fun onComplete() {}
    }

    abstract class CompleteCallback : AirbridgeCallback<Any?> {
        override fun onFailure(throwable: Throwable) {}

        override fun onSuccess(result: Any?) {}
    }
}
