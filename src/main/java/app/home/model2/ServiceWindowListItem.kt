/*
 * A service-window row built from a banner template; when the row is created, it writes its module
 * sequence into the position of the template's action button.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

class ServiceWindowListItem(
  @JvmField val moduleSeq: Int,
  @JvmField val data: BannerTemplateModel,
  @JvmField val templateCode: ContentType,
  @JvmField val themeColor: String
) : ContentTyped(), DiffableItem {
  override fun getContentType(): ContentType {
    return templateCode
  }

  /**
   * Rows match when their banner models are equal. Contents never count as same, so a matched row
   * always counts as changed.
   */
  override fun isItemsSame(other: Any?): Boolean {
    val otherListItem = other as ServiceWindowListItem
    return data == otherListItem.data
  }

  override fun isContentsSame(other: Any?): Boolean {
    other as ServiceWindowListItem
    return false
  }

  /**
   * Equality covers all four fields, while isItemsSame compares only data.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ServiceWindowListItem) return false
    if (data != other.data) return false
    if (themeColor != other.themeColor) return false
    if (templateCode != other.templateCode) return false
    return moduleSeq == other.moduleSeq
  }

  /**
   * With data hash d, theme hash t, type hash c and sequence s, the result is (c + (d*31 +
   * t)*31)*31 + s.
   */
  override fun hashCode(): Int {
    val result = (data.hashCode() * 31 + themeColor.hashCode()) * 31
    return (templateCode.hashCode() + result) * 31 + moduleSeq
  }

  override fun toString(): String {
    return "ServiceWindowListItem(data=$data, themeColor=$themeColor, templateCode=$templateCode, moduleSeq=$moduleSeq)"
  }

  /**
   * Runs at construction; if the model has no action button, nothing is set.
   */
  init {
    val actionButton: ActionButtonComponentModel? = data.actionButton
    actionButton?.position = moduleSeq
  }
}
