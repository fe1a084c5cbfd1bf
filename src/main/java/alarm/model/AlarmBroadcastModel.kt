/*
 * Gson model for the alarm broadcast screen: registered keywords, broadcast schedules grouped by
 * display text, and texts for logged-out and empty states. As a DiffableItem it is treated as a
 * single item whose contents change only when either list changes.
 */
package alarm.model

import app.alarm.settings.WhenEmptyResult
import app.alarm.settings.WhenNotLoggedIn
import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName

data class AlarmBroadcastModel(
    @field:SerializedName("registeredKeywords") val registeredKeywords: java.util.ArrayList<AlarmKeywordModel?>? = null,
    @field:SerializedName("alarmBroadcastSchedules") val alarmBroadcastSchedules: java.util.ArrayList<AlarmBroadcastGroupList?>? = null,
    @field:SerializedName("whenNotLoggedIn") var whenNotLoggedIn: WhenNotLoggedIn? = null,
    @field:SerializedName("whenEmptyResult") val whenEmptyResult: WhenEmptyResult? = null
) : DiffableItem {
    /**
     * Elvis binds tighter than ||, so a null list counts as empty; an empty keyword list with null
     * schedules gives false.
     */
    fun hasAnyItems() = registeredKeywords?.isNotEmpty() ?: false || alarmBroadcastSchedules?.isNotEmpty() ?: false
    /**
     * Any two AlarmBroadcastModel instances count as the same item; other types throw
     * ClassCastException.
     */
    override fun isItemsSame(other: Any): Boolean {
        other as AlarmBroadcastModel
        return true
    }
    /**
     * Compares only the two lists, so changes to whenNotLoggedIn or whenEmptyResult alone are not
     * reported.
     */
    override fun isContentsSame(other: Any): Boolean {
        other as AlarmBroadcastModel


        return registeredKeywords == other.registeredKeywords && alarmBroadcastSchedules == other.alarmBroadcastSchedules
    }

    /**
     * Labels use list-style names that differ from the serialized field names.
     */
    override fun toString(): String {
        return "AlarmBroadcastModel(registeredKeywordList=$registeredKeywords, alarmBroadcastGroupList=$alarmBroadcastSchedules, whenNotLoggedIn=$whenNotLoggedIn, whenEmptyResult=$whenEmptyResult)"
    }

    /**
     * One schedule group: a display text and the broadcasts under it, both nullable.
     */
    data class AlarmBroadcastGroupList(
        @field:SerializedName("broadcastDisplayText") val broadcastDisplayText: String? = null,
        @field:SerializedName("broadcasts") val broadcasts: java.util.ArrayList<AlarmBroadcast?>? = null
    ) {

        override fun toString(): String {
            return "AlarmBroadcastGroupList(broadcastDateText=$broadcastDisplayText, broadcastItemList=$broadcasts)"
        }
    }
}
