package app.delivery.tags

/**
 * The badge a card's delivery tag row leads with: the card's delivery kind ([type]) and the
 * badge's [text] in its [color] ("#RRGGBB"; the default text colour when null). A badge without
 * text is not shown (DeliveryTagsData).
 */
data class DeliveryTagInfo(
    val type: String?,
    val text: String?,
    val color: String?,
)
