/*
 * Wraps one recent air search model as a diffable list item; identity, equality and hash all come
 * from that model.
 */
package app.home.model2

import app.diff2.DiffableItem

public class AirLatestSearchChildItem(
    val data: AirLatestSearchComponentModel
) : DiffableItem {
    /**
     * Casts other without a check, so anything but this type throws ClassCastException; two items
     * match when their models are equal.
     */
    override fun isItemsSame(other: Any): Boolean {
        other as AirLatestSearchChildItem
        return this.data == other.data
    }

    /**
     * Returns false even for matching items, so every diff reports their contents as changed.
     */
    override fun isContentsSame(other: Any): Boolean {
        other as AirLatestSearchChildItem
        return false
    }

    override fun toString(): String {
        return "AirLatestSearchChildItem(data=$data)"
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirLatestSearchChildItem) return false
        if (data != other.data) return false
        return true
    }
}
