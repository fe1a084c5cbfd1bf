package setup

/**
 * Process-wide flag that the chat render factories have been registered (RenderRegistry sets it
 * on its first initialize).
 */
object RenderSetup {
    @JvmField
    var registered: Boolean = false
}
