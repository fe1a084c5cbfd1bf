/*
 * Wraps one banner component as a diffable child row; rows match when their components are equal.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class BannerNoticeBChildItem(
    val data: BannerComponentModel,
    val templateCode: ContentType,
) : DiffableItem {
    override fun isContentsSame(other: Any?): Boolean {
        other as BannerNoticeBChildItem
        // Always false after the cast, so a matched row is always reported as changed.
        return false
    }

    override fun isItemsSame(other: Any?): Boolean {
        val otherItem = other as BannerNoticeBChildItem
        return data == otherItem.data
    }
}
