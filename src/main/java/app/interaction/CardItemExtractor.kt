package app.interaction

/**
 * Reads the entries of a parsed chat card ([InteractionContent], as SpdyConnectionHelper.parseCardData
 * builds it): the action items the card bubble lays out as chips, and the same items as the cards
 * that the CTA exposure tracking counts one by one (each index is one card's "dagent" group).
 */
object CardItemExtractor {
    /** The card's action items, in the order the message gave them; empty when it has none. */
    @JvmStatic
    fun extractItems(content: InteractionContent): List<InteractionItem> = content.interactionList

    /** The card's entries for exposure tracking: one per action item, in the same order. */
    @JvmStatic
    fun extractCards(content: InteractionContent): List<InteractionItem> = content.interactionList

    /** The card's blocks as its bubble lays them out (the interaction card's body): its action items, in order. */
    @JvmStatic
    fun parseCardBlocks(content: InteractionContent): List<InteractionItem> = content.interactionList
}
