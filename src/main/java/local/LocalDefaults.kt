package local

/**
 * The default that factory.ServiceFactory kind 19 supplies (a composition local's value when no
 * provider sets one): none.
 */
object LocalDefaults {
    @JvmField
    val value: Any? = null
}
