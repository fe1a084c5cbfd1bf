/*
 * Models an alarm management response: registered keywords, alarm entries that each pair item,
 * broadcast and company data, and a whenNotLoggedIn value. The nested entry model and the outer
 * model both define item identity as full equality of their JSON fields, and both always report
 * contents as changed. hasItems tells callers whether either list has any entries. whenNotLoggedIn
 * has no getter here and only affects equality, hashing and toString.
 */
package alarm.model

import com.google.gson.annotations.SerializedName
import app.alarm.settings.Company
import app.alarm.settings.Item
import app.alarm.settings.WhenNotLoggedIn
import app.diff2.DiffableItem
import com.ebay.kr.syrotro.data.Broadcast

class AlarmManagementModel : DiffableItem {
    @SerializedName("registeredKeywords")
    private val registeredKeywords: ArrayList<AlarmKeywordModel>? = null

    @SerializedName("alarmItems")
    private val alarmItems: ArrayList<AlarmManagementItemModel>? = null

    /**
     * Declared var, but nothing in this class assigns it, so its value comes only from
     * deserialization.
     */
    @SerializedName("whenNotLoggedIn")
    private var whenNotLoggedIn: WhenNotLoggedIn? = null

    /**
     * One alarm entry. All three fields are nullable and are compared through their own equals, so
     * a difference in any one makes two entries unequal.
     */
    class AlarmManagementItemModel : DiffableItem {
        @SerializedName("item")
        private val item: Item? = null

        @SerializedName("broadcast")
        private val broadcast: Broadcast? = null

        @SerializedName("company")
        private val company: Company? = null

        fun getBroadcast(): Broadcast? {
            return broadcast
        }

        fun getCompany(): Company? {
            return company
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AlarmManagementItemModel) return false

            if (item != other.item) return false
            if (broadcast != other.broadcast) return false
            if (company != other.company) return false
            return true
        }

        fun getItem(): Item? {
            return item
        }

        override fun hashCode(): Int {
            var result = item?.hashCode() ?: 0
            result = 31 * result + (broadcast?.hashCode() ?: 0)
            result = 31 * result + (company?.hashCode() ?: 0)
            return result
        }

        override fun isContentsSame(other: Any?): Boolean {
            // Always reports contents as different; the cast throws when other is a non-null
            // object of another type.
            val model = other as AlarmManagementItemModel?
            return false
        }

        /**
         * Entries match only when item, broadcast and company are all equal.
         */
        override fun isItemsSame(other: Any?): Boolean = equals(other as AlarmManagementItemModel?)

        override fun toString(): String {
            return "AlarmManagementItemModel(item=$item, broadcast=$broadcast, company=$company)"
        }
    }

    fun getAlarmItems(): ArrayList<AlarmManagementItemModel>? {
        return alarmItems
    }

    fun getRegisteredKeywords(): ArrayList<AlarmKeywordModel>? {
        return registeredKeywords
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlarmManagementModel) return false

        // List equality goes element by element through AlarmKeywordModel.equals, so keyword
        // selection flags do not affect it.
        if (registeredKeywords != other.registeredKeywords) return false
        if (alarmItems != other.alarmItems) return false
        if (whenNotLoggedIn != other.whenNotLoggedIn) return false
        return true
    }

    fun hasItems(): Boolean {
        // A null list counts as empty. For example, a null registeredKeywords and 2 alarmItems
        // give false || true, so true; both null or both empty give false.
        return (registeredKeywords?.size ?: 0) != 0 || (alarmItems?.size ?: 0) != 0
    }

    override fun hashCode(): Int {
        var result = registeredKeywords?.hashCode() ?: 0
        result = 31 * result + (alarmItems?.hashCode() ?: 0)
        result = 31 * result + (whenNotLoggedIn?.hashCode() ?: 0)
        return result
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Always reports contents as different; the cast throws when other is a non-null object of
        // another type.
        val model = other as AlarmManagementModel?
        return false
    }

    override fun isItemsSame(other: Any?): Boolean = equals(other as AlarmManagementModel?)

    override fun toString(): String {
        // The labels registeredKeywordList and managementItemList differ from the field names.
        return "AlarmManagementModel(registeredKeywordList=$registeredKeywords," +
                " managementItemList=$alarmItems, whenNotLoggedIn=$whenNotLoggedIn)"
    }
}
