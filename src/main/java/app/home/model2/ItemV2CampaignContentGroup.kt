/*
 * Titled group of campaign items, exposed to Java as plain fields.
 */
package app.home.model2

data class ItemV2CampaignContentGroup(
    @JvmField
    val title: String?,
    @JvmField
    val items: ArrayList<ItemV2CampaignContentItem>
)
