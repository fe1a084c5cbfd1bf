package deliverytag

/** A card label image: its address and the text read out for it. */
data class CardLabel(
    val imageUrl: String?,
    val altText: String?,
)
