package app.binding

import com.ebay.kr.lorriza.corner.data.ItemModel

/** The model's row type (ItemModel.getItemType()), read as a property by the corner holders. */
internal val ItemModel.itemType: ItemModel.ItemType?
    get() = getItemType()
