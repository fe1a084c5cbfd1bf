package event

import androidx.lifecycle.MediatorLiveData

/**
 * Hands each value of a source that was added to [mediator] on to the mediator itself (kind 0),
 * so the mediator's one observer sees the values of all its sources.
 */
class MediatorForwarder(private val mediator: MediatorLiveData<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (mediator as MediatorLiveData<Any?>).value = value
    }
}
