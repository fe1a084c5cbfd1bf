/*
 * Maps one tracking JSON object into 24 nullable UTSTrackingDataV2 fields through Gson, one field
 * per key, and each field stays null when its key is missing. Callers only read. They use the
 * getters, plus the button property and getItemInfo, which return the same broadcast and
 * mainItemInfoUtsV2 fields as getBroadcast and getMainItemInfo. Value equality covers every field.
 * Adding a key means adding the annotated field, a getter if callers need it, and matching entries
 * in equals, hashCode and toString, kept in the same order.
 */
package app.alarm.settings

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

class Tracking {
    /**
     * Each getter returns its field as Gson left it, without falling back to another field. The
     * result is null when the key was missing or held JSON null, so callers must handle null.
     */
    fun getAlarm(): UTSTrackingDataV2? {
        return this.alarm
    }

    fun getBroadcast(): UTSTrackingDataV2? {
        return this.broadcast
    }

    /** The broadcast button's click tracking ([getBroadcast]), as the corner's broadcast row reads it. */
    val button: UTSTrackingDataV2?
        get() = broadcast

    fun getAfterSchedule(): UTSTrackingDataV2? {
        return this.afterSchedule
    }

    fun getCompany(): UTSTrackingDataV2? {
        return this.company
    }

    /**
     * Reads the alarmButtonUtsV2 key, which is a different field from the alarm key behind
     * getAlarm. Either one can be set while the other is null.
     */
    fun getAlarmButton(): UTSTrackingDataV2? {
        return this.alarmButtonUtsV2
    }

    fun getBanner(): UTSTrackingDataV2? {
        return this.banner
    }

    fun getBeforeSchedule(): UTSTrackingDataV2? {
        return this.beforeSchedule
    }

    fun getBuyButton(): UTSTrackingDataV2? {
        return this.buyButtonUtsV2
    }

    fun getCallModalClose(): UTSTrackingDataV2? {
        return this.callModalCloseUtsV2
    }

    fun getCategory(): UTSTrackingDataV2? {
        return this.category
    }

    fun getCompanyCall(): UTSTrackingDataV2? {
        return this.companyCallUtsV2
    }

    fun getDate(): UTSTrackingDataV2? {
        return this.date
    }

    fun getFavorite(): UTSTrackingDataV2? {
        return this.favorite
    }

    fun getItem(): UTSTrackingDataV2? {
        return this.item
    }

    fun getLiveCollection(): UTSTrackingDataV2? {
        return this.liveCollectionUtsV2
    }

    /**
     * The value comes from the JSON key mainItemCnslUtsV2, not from a key named like this getter,
     * so trace payloads by that key.
     */
    fun getMainItemConsultation(): UTSTrackingDataV2? {
        return this.mainItemCnslUtsV2
    }

    /**
     * Reads the same field as getItemInfo, so both calls return the same instance.
     */
    fun getMainItemInfo(): UTSTrackingDataV2? {
        return this.mainItemInfoUtsV2
    }

    /** The main item's info click ([getMainItemInfo]), as the alarm best row's item click (app/ui ProductCardBinding2) sends it. */
    fun getItemInfo(): UTSTrackingDataV2? = mainItemInfoUtsV2

    fun getMainItemShare(): UTSTrackingDataV2? {
        return this.mainItemShareUtsV2
    }

    fun getPromotion(): UTSTrackingDataV2? {
        return this.promotion
    }

    fun getText(): UTSTrackingDataV2? {
        return this.text
    }

    fun getTitle(): UTSTrackingDataV2? {
        return this.title
    }

    /**
     * Compares all 24 fields, including channel, beforeBroadcast and syroTroAllViewUtsV2,
     * which have no getter. Two instances whose getters all return equal values can still be
     * unequal. Keep this list matched with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check saves the 24 field comparisons when an instance is compared with
        // itself.
        if (this === other) return true

        // Kotlin classes are final by default, so only a Tracking passes this check.
        if (other !is Tracking) return false

        // Stops at the first field that differs. Null equals null, and null never equals a
        // non-null value. The field order here follows hashCode.
        if (category != other.category) return false
        if (company != other.company) return false
        if (broadcast != other.broadcast) return false
        if (title != other.title) return false
        if (alarm != other.alarm) return false
        if (text != other.text) return false
        if (banner != other.banner) return false
        if (item != other.item) return false
        if (channel != other.channel) return false
        if (beforeBroadcast != other.beforeBroadcast) return false
        if (beforeSchedule != other.beforeSchedule) return false
        if (afterSchedule != other.afterSchedule) return false
        if (promotion != other.promotion) return false
        if (date != other.date) return false
        if (mainItemInfoUtsV2 != other.mainItemInfoUtsV2) return false
        if (mainItemCnslUtsV2 != other.mainItemCnslUtsV2) return false
        if (favorite != other.favorite) return false
        if (mainItemShareUtsV2 != other.mainItemShareUtsV2) return false
        if (syroTroAllViewUtsV2 != other.syroTroAllViewUtsV2) return false
        if (companyCallUtsV2 != other.companyCallUtsV2) return false
        if (callModalCloseUtsV2 != other.callModalCloseUtsV2) return false
        if (buyButtonUtsV2 != other.buyButtonUtsV2) return false
        if (alarmButtonUtsV2 != other.alarmButtonUtsV2) return false
        if (liveCollectionUtsV2 != other.liveCollectionUtsV2) return false

        return true
    }

    override fun hashCode(): Int {
        // Builds a base-31 polynomial over the fields in declaration order, and a null field adds
        // 0. If every field is null, the result is 0. If only category is set, with hash h, the
        // result is h times 31 to the 23rd power, and Int overflow wraps silently.
        var result = category?.hashCode() ?: 0
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (broadcast?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (alarm?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + (item?.hashCode() ?: 0)
        // Channel has no getter, yet it still changes the hash, so two objects whose getters all
        // return the same values can hash differently.
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (beforeBroadcast?.hashCode() ?: 0)
        result = 31 * result + (beforeSchedule?.hashCode() ?: 0)
        result = 31 * result + (afterSchedule?.hashCode() ?: 0)
        result = 31 * result + (promotion?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (mainItemInfoUtsV2?.hashCode() ?: 0)
        result = 31 * result + (mainItemCnslUtsV2?.hashCode() ?: 0)
        result = 31 * result + (favorite?.hashCode() ?: 0)
        result = 31 * result + (mainItemShareUtsV2?.hashCode() ?: 0)
        result = 31 * result + (syroTroAllViewUtsV2?.hashCode() ?: 0)
        result = 31 * result + (companyCallUtsV2?.hashCode() ?: 0)
        result = 31 * result + (callModalCloseUtsV2?.hashCode() ?: 0)
        result = 31 * result + (buyButtonUtsV2?.hashCode() ?: 0)
        result = 31 * result + (alarmButtonUtsV2?.hashCode() ?: 0)
        result = 31 * result + (liveCollectionUtsV2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints all 24 fields, including the three without getters, and a missing field shows as
        // null. The output can be long, because each value prints through
        // UTSTrackingDataV2.toString.
        return "Tracking(category=${category}, company=${company}, broadcast=${broadcast}, title=${title}, alarm=${alarm}, text=${text}, banner=${banner}, item=${item}, channel=${channel}, beforeBroadcast=${beforeBroadcast}, beforeSchedule=${beforeSchedule}, afterSchedule=${afterSchedule}, promotion=${promotion}, date=${date}, mainItemInfoUtsV2=${mainItemInfoUtsV2}, mainItemCnslUtsV2=${mainItemCnslUtsV2}, favorite=${favorite}, mainItemShareUtsV2=${mainItemShareUtsV2}, syroTroAllViewUtsV2=${syroTroAllViewUtsV2}, companyCallUtsV2=${companyCallUtsV2}, callModalCloseUtsV2=${callModalCloseUtsV2}, buyButtonUtsV2=${buyButtonUtsV2}, alarmButtonUtsV2=${alarmButtonUtsV2}, liveCollectionUtsV2=${liveCollectionUtsV2})"
    }

    /**
     * Gson writes these private vals by reflection, even though they are declared val with a null
     * initializer. Kotlin code never reassigns them.
     */
    @SerializedName("category")
    private val category: UTSTrackingDataV2? = null

    @SerializedName("company")
    private val company: UTSTrackingDataV2? = null

    @SerializedName("broadcast")
    private val broadcast: UTSTrackingDataV2? = null

    @SerializedName("title")
    private val title: UTSTrackingDataV2? = null

    @SerializedName("alarm")
    private val alarm: UTSTrackingDataV2? = null

    @SerializedName("text")
    private val text: UTSTrackingDataV2? = null

    @SerializedName("banner")
    private val banner: UTSTrackingDataV2? = null

    @SerializedName("item")
    private val item: UTSTrackingDataV2? = null

    @SerializedName("channel")
    private val channel: UTSTrackingDataV2? = null

    @SerializedName("beforeBroadcast")
    private val beforeBroadcast: UTSTrackingDataV2? = null

    @SerializedName("beforeSchedule")
    private val beforeSchedule: UTSTrackingDataV2? = null

    @SerializedName("afterSchedule")
    private val afterSchedule: UTSTrackingDataV2? = null

    @SerializedName("promotion")
    private val promotion: UTSTrackingDataV2? = null

    @SerializedName("date")
    private val date: UTSTrackingDataV2? = null

    @SerializedName("mainItemInfoUtsV2")
    private val mainItemInfoUtsV2: UTSTrackingDataV2? = null

    @SerializedName("mainItemCnslUtsV2")
    private val mainItemCnslUtsV2: UTSTrackingDataV2? = null

    @SerializedName("favorite")
    private val favorite: UTSTrackingDataV2? = null

    @SerializedName("mainItemShareUtsV2")
    private val mainItemShareUtsV2: UTSTrackingDataV2? = null

    /**
     * The JSON key homeShoppingAllViewUtsV2 differs from the property name, so renaming the
     * property leaves the JSON mapping unchanged. Changing the annotation would break
     * deserialization.
     */
    @SerializedName("homeShoppingAllViewUtsV2")
    private val syroTroAllViewUtsV2: UTSTrackingDataV2? = null

    @SerializedName("companyCallUtsV2")
    private val companyCallUtsV2: UTSTrackingDataV2? = null

    @SerializedName("callModalCloseUtsV2")
    private val callModalCloseUtsV2: UTSTrackingDataV2? = null

    @SerializedName("buyButtonUtsV2")
    private val buyButtonUtsV2: UTSTrackingDataV2? = null

    @SerializedName("alarmButtonUtsV2")
    private val alarmButtonUtsV2: UTSTrackingDataV2? = null

    /**
     * This is the last field in equals, hashCode and toString, so a new field belongs after it in
     * all three.
     */
    @SerializedName("liveCollectionUtsV2")
    private val liveCollectionUtsV2: UTSTrackingDataV2? = null
}
