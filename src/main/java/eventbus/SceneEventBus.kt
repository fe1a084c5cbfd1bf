package eventbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.arch.event.EventObserver
import app.arch.event.OneShotEvent
import scene.SceneStateRegistry

/**
 * Screen-wide scene events (login, logout, user change, refresh requests), one LiveData of
 * one-shot events per scene event in [sources]. [kind] is the caller's slot in the registry it
 * was built for; every kind reads the same sources.
 */
class SceneEventBus(val sources: Map<*, *>, val kind: Int) {

    /**
     * Feeds the given scene events into one observer for as long as [owner] lives. An event already
     * pending when observing starts is marked handled for the observer's key, so it is not replayed.
     * Events with no LiveData in [sources] are skipped.
     */
    fun observe(owner: LifecycleOwner, observer: EventObserver<Any?>, events: Array<out Any>) {
        val mediator = MediatorLiveData<OneShotEvent<Any?>>()
        for (event in events) {
            @Suppress("UNCHECKED_CAST")
            val source = sources[event] as LiveData<OneShotEvent<Any?>>? ?: continue
            source.value?.markHandled(observer.keyProvider)
            mediator.addSource(source) { mediator.value = it }
        }
        mediator.observe(owner, observer)
    }

    /** [observe] with the scene events listed one by one. */
    fun observeAll(owner: LifecycleOwner, observer: EventObserver<Any?>, vararg events: Any) {
        observe(owner, observer, events)
    }

    /** [observe] under the name the shopping-TV corner registers its handlers by. */
    fun register(owner: LifecycleOwner, observer: EventObserver<Any?>, events: Array<out Any>) {
        observe(owner, observer, events)
    }

    companion object {
        /** The scene events' LiveData, keyed by scene event (the registry's map). */
        @JvmStatic
        val sceneEvents: Map<*, *>
            get() = SceneStateRegistry.sceneStates
    }
}
