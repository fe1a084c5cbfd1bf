package event

import androidx.lifecycle.MediatorLiveData

/**
 * Observer body that puts each value it receives on [target], so the mediator follows its
 * source. Every [kind] does the same.
 */
class MediatorValueSetter(private val target: MediatorLiveData<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        target.value = value
    }
}
