/*
 * Describes a component action that carries one reward item. Equality, hash and text form also
 * include Unit, which is the same for every instance, so they depend only on the item.
 */
package app.vip.ui

import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem
import plugin.ComponentAction

internal data class ClickArrowDownAction(val data: PriceViewInfoItem.PriceAreaInfoItem.RewardItem) :
    ComponentAction {

    override fun equals(obj: Any?): Boolean {
        return obj === this || (obj is ClickArrowDownAction && data == obj.data && Unit == Unit)
    }

    override fun hashCode(): Int {
        // For example, two actions with equal reward items get the same hash.
        return data.hashCode() * 31 + Unit.hashCode()
    }

    override fun toString(): String {
        return "ClickArrowDownButton(data=" + data + ", state=" + Unit + ")"
    }
}
