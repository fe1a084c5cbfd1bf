package item.display

import app.device.CommonUtils
import com.ralmelix.gds.component.common.ItemScaleType

/**
 * Price data of a sold-out card: only the scale is set, so the price layout shows no price, coupon
 * or labels. Cards use it in place of ItemCardGeneralUiData while the item is sold out.
 */
class ItemScaleTextModel(val type: ItemScaleType) : CommonUtils() {
    override fun getScaleType() = type
}
