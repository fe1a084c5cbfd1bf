package app.itemcard3

/**
 * The style of an item card's price block: the text sizes (sp) of its texts and the sizes (dp) of
 * its tag image, reward image and margins. The price itself comes from the card's data; a style
 * only says how large it is drawn. The sizes are plain values for each group (the first group
 * largest, the mini shop smallest).
 */
enum class PriceConfig(
    /** Text size of the price's integer part. */
    @JvmField val priceTextSize: Int,
    /** Text size of the price's unit (the part after the integer). */
    @JvmField val priceMaxLines: Int,
    @JvmField val textSize: Int,
    @JvmField val salePriceTextSize: Int,
    @JvmField val percentTextSize: Int,
    @JvmField val originalPriceTextSize: Int,
    @JvmField val rewardTextSize: Int,
    @JvmField val optionTextSize: Int,
    @JvmField val discountTextSize: Int,
    /** Height of the tag image before the price. */
    @JvmField val rank: Int,
    /** Height of the reward image. */
    @JvmField val count: Int,
    /** Margin after the prefix text. */
    @JvmField val lineCount: Int,
    /** Margin after the discount rate. */
    @JvmField val discountRate: Int,
    /** Margin before the sub price text. */
    @JvmField val status: Int,
    /** Margin above the bottom sub price text. */
    @JvmField val badgeType: Int,
) {
    DEFAULT(16, 13, 12, 12, 16, 12, 12, 16, 12, 16, 14, 2, 4, 4, 2),
    FIRST_GROUP(18, 14, 13, 13, 18, 13, 13, 18, 13, 18, 16, 2, 4, 4, 2),
    SECOND_GROUP(16, 13, 12, 12, 16, 12, 12, 16, 12, 16, 14, 2, 4, 4, 2),
    THIRD_GROUP(14, 12, 11, 11, 14, 11, 11, 14, 11, 14, 12, 2, 2, 2, 2),
    BROADCAST(15, 12, 12, 12, 15, 12, 12, 15, 12, 16, 14, 2, 4, 4, 2),
    MINI_SHOP(13, 11, 11, 11, 13, 11, 11, 13, 11, 14, 12, 2, 2, 2, 2),
    PURCHASE_CONDITION_FIRST(16, 13, 12, 12, 16, 12, 12, 16, 12, 16, 14, 2, 4, 4, 2),
    UNIT_PRICE_FIRST(16, 13, 12, 12, 16, 12, 12, 16, 12, 16, 14, 2, 4, 4, 2),
    ;

    /** Text size of the price's prefix (badge) text: the block's general [textSize]. */
    val badgeTextSize: Int
        get() = textSize

    /** Text size of the price block's title line (the coupon price's title text): the block's general [textSize]. */
    @JvmField
    val size: Int? = textSize
}
