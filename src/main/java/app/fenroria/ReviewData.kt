/*
 * Holds review content for serialization. Callers use setters to fill the item and contract
 * numbers, reviewer name, review text, two scores, the wrtnStartDt value, selInfo and two lists of
 * photo URLs and descriptions. Several other fields carry fixed values that every instance
 * serializes. Gson maps each field to the short key in its SerializedName. Only itemNo and contrNo
 * can be read back, and equals, hashCode and toString cover all fourteen fields.
 */
package app.fenroria

import com.google.gson.annotations.SerializedName

class ReviewData {

    /**
     * Non-null strings default to empty, so an unset itemNo or contrNo is still written out as an
     * empty string, whereas Gson by default omits null fields.
     */
    @SerializedName("itemNo")
    private var itemNo: String = ""

    @SerializedName("contrNo")
    private var contrNo: String = ""

    @SerializedName("pRvwNm")
    private var reviewerName: String = ""

    @SerializedName("pRvwTxt")
    private var reviewText: String = ""

    /**
     * This has no setter and stays 0 in every instance; hashCode adds it directly as its Int
     * value.
     */
    @SerializedName("pRvwNo")
    private val reviewNo = 0

    @SerializedName("totalPoint")
    private var totalPoint: Int? = null

    @SerializedName("deliverySatisPoint")
    private var deliverySatisPoint: Int? = null

    /**
     * fromWhere, pcEid and isAgreedOut are constants with no setter, so they serialize and compare
     * the same in every instance.
     */
    @SerializedName("fromWhere")
    private val fromWhere = "6"

    @SerializedName("wrtnStartDt")
    private var writtenStartDate: String? = null

    @SerializedName("pcEid")
    private val pcEid = "0"

    @SerializedName("selInfo")
    private var selInfo: String? = null

    @SerializedName("isAgreedOut")
    private val agreedOut = false

    /**
     * Nothing here checks that photoUrls and photoUrlDescs match in length or order; the caller
     * must keep them aligned.
     */
    @SerializedName("phtUrls")
    private var photoUrls: List<String>? = null

    @SerializedName("phtUrlDescs")
    private var photoUrlDescs: List<String>? = null

    fun getContrNo(): String {
        return contrNo
    }

    fun getItemNo(): String {
        return itemNo
    }

    fun setContrNo(contrNo: String) {
        this.contrNo = contrNo
    }

    fun setDeliverySatisPoint(deliverySatisPoint: Int?) {
        this.deliverySatisPoint = deliverySatisPoint
    }

    fun setItemNo(itemNo: String) {
        this.itemNo = itemNo
    }

    fun setReviewerName(reviewerName: String) {
        this.reviewerName = reviewerName
    }

    fun setReviewText(reviewText: String) {
        this.reviewText = reviewText
    }

    /**
     * Stores the caller's list itself, so later changes to that ArrayList show up in the
     * serialized body and in equals.
     */
    fun setPhotoUrlDescs(photoUrlDescs: ArrayList<String>) {
        this.photoUrlDescs = photoUrlDescs
    }

    fun setPhotoUrls(photoUrls: ArrayList<String>) {
        this.photoUrls = photoUrls
    }

    fun setSelInfo(selInfo: String) {
        this.selInfo = selInfo
    }

    fun setTotalPoint(totalPoint: Int?) {
        this.totalPoint = totalPoint
    }

    /**
     * This setter takes a non-null String although the field is nullable, so once a value is set
     * it cannot be cleared back to null through here.
     */
    fun setWrittenStartDate(writtenStartDate: String) {
        this.writtenStartDate = writtenStartDate
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewData) return false

        if (itemNo != other.itemNo) return false
        if (contrNo != other.contrNo) return false
        if (reviewerName != other.reviewerName) return false
        if (reviewText != other.reviewText) return false
        if (reviewNo != other.reviewNo) return false
        if (totalPoint != other.totalPoint) return false
        if (deliverySatisPoint != other.deliverySatisPoint) return false
        if (fromWhere != other.fromWhere) return false
        if (writtenStartDate != other.writtenStartDate) return false
        if (pcEid != other.pcEid) return false
        if (selInfo != other.selInfo) return false
        if (agreedOut != other.agreedOut) return false
        // List equality compares elements in order, so the same URLs in a different order make two
        // instances unequal.
        if (photoUrls != other.photoUrls) return false
        if (photoUrlDescs != other.photoUrlDescs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemNo.hashCode()
        result = 31 * result + contrNo.hashCode()
        result = 31 * result + reviewerName.hashCode()
        result = 31 * result + reviewText.hashCode()
        result = 31 * result + reviewNo
        result = 31 * result + (totalPoint?.hashCode() ?: 0)
        result = 31 * result + (deliverySatisPoint?.hashCode() ?: 0)
        result = 31 * result + fromWhere.hashCode()
        result = 31 * result + (writtenStartDate?.hashCode() ?: 0)
        result = 31 * result + pcEid.hashCode()
        result = 31 * result + (selInfo?.hashCode() ?: 0)
        result = 31 * result + agreedOut.hashCode()
        result = 31 * result + (photoUrls?.hashCode() ?: 0)
        result = 31 * result + (photoUrlDescs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels use the JSON keys, such as pRvwNm and wrtnStartDt, rather than the property
        // names.
        return "ReviewData(" +
                "itemNo=$itemNo, contrNo=$contrNo, pRvwNm=$reviewerName, pRvwTxt=$reviewText, " +
                "pRvwNo=$reviewNo, totalPoint=$totalPoint, deliverySatisPoint=$deliverySatisPoint, " +
                "fromWhere=$fromWhere, wrtnStartDt=$writtenStartDate, pcEid=$pcEid, selInfo=$selInfo, " +
                "isAgreedOut=$agreedOut, phtUrls=$photoUrls, phtUrlDescs=$photoUrlDescs" +
                ")"
    }
}
