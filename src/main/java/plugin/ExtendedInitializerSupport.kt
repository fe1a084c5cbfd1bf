package plugin

import android.content.Context

/**
 * The shared body of [ExtendedInitializer.initialize]: an action goes to the handler that the
 * extras map registers under a type the action is an instance of; an action no handler takes goes
 * to the initializer's own configure step.
 */
object ExtendedInitializerSupport {
    @JvmStatic
    fun initialize(initializer: ExtendedInitializer, action: ComponentAction, context: Context?) {
        val extras = initializer.extras as Map<*, *>?
        val handler = extras?.entries?.firstOrNull { entry -> (entry.key as? Class<*>)?.isInstance(action) == true }?.value
        if (handler is Initializer) {
            handler.initialize(action, context)
        } else {
            initializer.configure(action, context)
        }
    }
}
