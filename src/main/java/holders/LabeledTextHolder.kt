package holders

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * One labelled line of an item card's banner list (itemcard.ItemCardModel.bannerList): its texts
 * ([textList]), which the card's spoken title joins with ", " (MigrationDispatcher kind 17).
 */
interface LabeledTextHolder {
    /** The line's texts; null when it has none. */
    val textList: LabeledTexts?
}

/** The texts of a labelled line, in display order. */
fun interface LabeledTexts {
    fun displayTexts(): List<DisplayText>?
}
