package searchmodel

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.search.search.composable.KeywordChipData

/**
 * A keyword section row of the search screen: a title (with the text read out for it) over the
 * keyword chips it lists. The section's [Header.areaCode] is written onto every chip when the
 * section is bound (MultiLambda kind 5), so each chip's click log names the section.
 */
class KeywordSection(
    @JvmField val header: Header,
) : DiffableItem {
    data class Header(
        val title: String? = null,
        val contentDescription: String? = null,
        val keywords: List<KeywordChipData>? = null,
        val areaCode: String? = null,
    )

    override fun isItemsSame(obj: Any?): Boolean = obj is KeywordSection && obj.header.title == header.title

    override fun isContentsSame(obj: Any?): Boolean = obj is KeywordSection && obj.header == header
}
