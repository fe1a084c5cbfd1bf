package app.entity

/**
 * The shipping module of an item page: its title icon, whether it shows and whether it has a
 * delivery guide.
 */
interface ShippingModuleInterface {
    val visible: Boolean

    fun isHasGuide(): Boolean

    fun getIconUrl(): String?

    fun getIconDescription(): String?
}
