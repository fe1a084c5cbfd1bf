package app.shop.viewdata

import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.vip.presentation.detail.data.RelatedItem

/** A related item shown as a list row (display type LIST). */
class OptionState(
    item: RelatedItem,
    index: Int,
    type: RelatedItemDisplayType,
    style: ThumbnailObjectInterface.ThumbnailStyle,
    /** The module's full-view button (RelatedItemsResponse.fullView), whose text the row's action button shows. */
    fullView: ButtonTextState? = null,
) : ItemBindingBase(item, index, type, style) {
    /** The full-view button's text state the action button binding (app.vip.databinding.ActionButtonBinding) reads. */
    @JvmField
    val buttonText: ButtonTextState? = fullView
}
