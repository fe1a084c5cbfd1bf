/*
 * Carries a date and a company id, set through the constructor under the JSON keys "date" and
 * "companyId", with getters, value equality, hashing and toString.
 */
package alarm.model

import com.google.gson.annotations.SerializedName

/**
 * Both parameters default to null, so TimetablePostParam() hashes to 0 and equals any other
 * instance whose fields are both null.
 */
class TimetablePostParam(
    @SerializedName("date")
    private val date: String? = null,
    @SerializedName("companyId")
    private val companyId: String? = null
) {
    fun getCompanyId(): String? {
        return companyId
    }

    fun getDate(): String? {
        return date
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimetablePostParam) return false

        if (date != other.date) return false
        if (companyId != other.companyId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (companyId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TimetablePostParam(date=$date, companyId=$companyId)"
    }
}
