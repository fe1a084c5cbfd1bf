/*
 * Date label row for diffable lists; identity is data-class equality on dateText.
 */
package alarm.model

import app.diff2.DiffableItem

data class AlarmBroadcastDateModel(val dateText: String?) : DiffableItem {

    override fun isItemsSame(other: Any): Boolean {
        return this == other as AlarmBroadcastDateModel
    }

    /**
     * Returns false for every AlarmBroadcastDateModel argument.
     */
    override fun isContentsSame(other: Any): Boolean {
        other as AlarmBroadcastDateModel


        return false
    }
}
