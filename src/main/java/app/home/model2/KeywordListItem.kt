package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class KeywordListItem(
    val areaCode: String?,
    val data: KeywordsTemplateModel,
    val templateCode: ContentType,
    val themeColor: String
) : ContentTyped(), DiffableItem {
    /**
     * rowIndex is declared in the body, so data-class equals, copy and the diff checks ignore it.
     */
    var rowIndex: Int = 0

    /**
     * Whether the keyword list shows all its rows (1) or only the collapsed ones (0); the list's
     * toggle flips it. Declared in the body as well, so equality ignores it.
     */
    @JvmField
    var expandState: Int = 0

    /** The button that turns the list to its other page: the section's next button ([KeywordsTemplateModel.nextButton]). */
    @JvmField
    val foldButton: NextButton? = data.nextButton
    override fun getContentType(): ContentType = templateCode

    override fun isItemsSame(other: Any): Boolean {
        return templateCode == (other as KeywordListItem).templateCode
    }

    override fun isContentsSame(other: Any): Boolean {
        return data == (other as KeywordListItem).data
    }
}
