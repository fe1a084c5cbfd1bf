/*
 * Fans activity lifecycle events out to named channels, each one a LifecycleRunner. emit builds a
 * separate LifecycleContext for each runner from the activity's intent, that runner's integration
 * and the event type. A deep link in an intent reaches each channel at most once, because emit
 * marks the intent as disposed for a channel after building that channel's context.
 */
package co.ab180.airbridge.core.lifecycle

import android.app.Activity
import android.content.Intent
import co.ab180.airbridge.AirbridgeLifecycleIntegration
import co.ab180.airbridge.core.common.coroutine.SerialCoroutineWorker
import co.ab180.airbridge.core.common.coroutine.SingleCoroutineWorker
import co.ab180.airbridge.core.common.util.DeepLinkValidator
import co.ab180.airbridge.core.lifecycle.common.LifecycleContext
import co.ab180.airbridge.core.lifecycle.common.LifecycleType
import co.ab180.airbridge.core.lifecycle.extension.dispose
import co.ab180.airbridge.core.lifecycle.extension.getReferrer
import co.ab180.airbridge.core.lifecycle.extension.isDisposed
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel

internal object Lifecycle {
    /**
     * Holds one named stream, where emit sends contexts into a channel and the block given to
     * register consumes them on the receiver worker.
     */
    class LifecycleRunner(
        val name: String,
        var lifecycleIntegration: AirbridgeLifecycleIntegration? = null
    ) {
        /**
         * The channel is created with no capacity, so each send suspends until the receiver takes
         * the element.
         */
        private val channel = Channel<LifecycleContext>()
        private val receiverWorker = SingleCoroutineWorker("lifecycle-runner-receiver-$name")
        private val emitterWorker = SerialCoroutineWorker("lifecycle-runner-emitter-$name")

        fun register(block: suspend (LifecycleContext) -> Unit) {
            receiverWorker.launch {
                // This loop ends when unregister cancels the channel.
                for (e in channel) {
                    block(e)
                }
            }
        }

        fun unregister() {
            receiverWorker.dealloc()
            emitterWorker.dealloc()
            channel.cancel()
        }

        fun emit(data: LifecycleContext) {
            emitterWorker.launch {
                channel.send(data)
            }
        }

        fun revoke() {
            unregister()
        }
    }

    /**
     * Keyed by channel name. Iterating a ConcurrentHashMap in emit or revoke does not throw if the
     * map changes meanwhile.
     */
    private val runners = ConcurrentHashMap<String, LifecycleRunner>()

    /**
     * Only a non-empty data string from the integration overrides the context. The action becomes
     * ACTION_VIEW, and dataString becomes that link, or null if DeepLinkValidator rejects it. This
     * override skips the disposed check.
     */
    private fun applyDeepLink(integration: AirbridgeLifecycleIntegration?, activity: Activity, context: LifecycleContext): LifecycleContext {
        val deeplink = integration?.getDataString(activity)?.takeIf { it.isNotEmpty() }
        return if (deeplink != null) {
            context.copy(
                action = Intent.ACTION_VIEW,
                dataString = deeplink.takeIf {DeepLinkValidator.isValid(activity, it)}
            )
        } else {
            context
        }
    }

    /**
     * An existing name keeps its runner and its integration unchanged. The overload that takes an
     * integration replaces the integration instead.
     */
    fun addChannel(name: String) {
        if (runners.containsKey(name)) return
        runners[name] = LifecycleRunner(name)
    }

    fun register(name: String, block: suspend (LifecycleContext) -> Unit) {
        addChannel(name)
        runners[name]?.register(block)
    }

    private fun createContext(name: String, integration: AirbridgeLifecycleIntegration?, type: LifecycleType, activity: Activity): LifecycleContext {
        val action = activity.intent?.action
        // An intent already handled for this channel does not deliver its deep link again
        val deeplink = activity.intent?.run { if(!isDisposed(name)) dataString else null}?.takeIf { DeepLinkValidator.isValid(activity, it) }
        // Only the authority of the referrer URI is kept.
        val referrer = activity.intent?.getReferrer()?.authority
        val lifecycleContext = LifecycleContext(
            type = type,
            action = action,
            dataString = deeplink,
            timeInMillis = System.currentTimeMillis(),
            referrer = referrer
        )
        // Only LAUNCHED and FOREGROUNDED events consult the integration, while other types keep
        // the values taken from the intent.
        return when (lifecycleContext.type) {
            LifecycleType.LAUNCHED, LifecycleType.FOREGROUNDED -> {
                applyDeepLink(integration, activity, lifecycleContext)
            }
            else -> {
                lifecycleContext
            }
        }
    }

    fun addChannel(name: String, lifecycleIntegration: AirbridgeLifecycleIntegration?) {
        if (runners.containsKey(name)) {
            runners[name]?.lifecycleIntegration = lifecycleIntegration
            return
        }
        runners[name] = LifecycleRunner(name, lifecycleIntegration)
    }

    /**
     * Each context is built before the intent is disposed for that runner. As a result, this event
     * still carries the deep link, while later events from the same intent do not.
     */
    fun emit(type: LifecycleType, activity: Activity) {
        runners.forEach { (_, runner) ->
            runner.emit(createContext(runner.name, runner.lifecycleIntegration, type, activity))
            activity.intent?.dispose(runner.name)
        }
    }

    fun revoke() {
        runners.forEach { (_, runner) ->
            runner.revoke()
        }
        // After this, emit reaches no runner until channels are added again.
        runners.clear()
    }

    fun unregister(name: String) {
        runners[name]?.unregister()
        // An unknown name is ignored.
        runners.remove(name)
    }
}
