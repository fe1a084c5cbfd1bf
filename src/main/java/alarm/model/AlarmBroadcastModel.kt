package alarm.model

import app.alarm.settings.WhenEmptyResult
import app.alarm.settings.WhenNotLoggedIn
import app.diff2.DiffableItem
import serialization.JsonField

data class AlarmBroadcastModel(
    @field:JsonField("registeredKeywords") val registeredKeywords: java.util.ArrayList<AlarmKeywordModel?>? = null,
    @field:JsonField("alarmBroadcastSchedules") val alarmBroadcastSchedules: java.util.ArrayList<AlarmBroadcastGroupList?>? = null,
    @field:JsonField("whenNotLoggedIn") var whenNotLoggedIn: WhenNotLoggedIn? = null,
    @field:JsonField("whenEmptyResult") val whenEmptyResult: WhenEmptyResult? = null
) : DiffableItem {
    /**
     * Elvis binds tighter than ||, so a null list counts as empty; null elements still count.
     */
    fun hasAnyItems() = registeredKeywords?.isNotEmpty() ?: false || alarmBroadcastSchedules?.isNotEmpty() ?: false
    /**
     * Any two instances count as the same item, so changes surface only through isContentsSame.
     */
    override fun isItemsSame(other: Any): Boolean {
        other as AlarmBroadcastModel
        return true
    }
    override fun isContentsSame(other: Any): Boolean {
        other as AlarmBroadcastModel


        // Only the two lists are compared; whenNotLoggedIn and whenEmptyResult are ignored here.
        return registeredKeywords == other.registeredKeywords && alarmBroadcastSchedules == other.alarmBroadcastSchedules
    }

    override fun toString(): String {
        return "AlarmBroadcastModel(registeredKeywordList=$registeredKeywords, alarmBroadcastGroupList=$alarmBroadcastSchedules, whenNotLoggedIn=$whenNotLoggedIn, whenEmptyResult=$whenEmptyResult)"
    }

    data class AlarmBroadcastGroupList(
        @field:JsonField("broadcastDisplayText") val broadcastDisplayText: String? = null,
        @field:JsonField("broadcasts") val broadcasts: java.util.ArrayList<AlarmBroadcast?>? = null
    ) {

        override fun toString(): String {
            return "AlarmBroadcastGroupList(broadcastDateText=$broadcastDisplayText, broadcastItemList=$broadcasts)"
        }
    }
}
