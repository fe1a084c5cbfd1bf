/*
 * Carries a Gson-mapped parameter with two text fields, hinfo and htype, and an optional hextend
 * block of three category codes held in the nested CategoryCodesPds. hextend is not a constructor
 * argument, so it stays null until assigned after construction. All three outer fields are mutable
 * and all take part in equals and hashCode.
 */
package app.search

import com.google.gson.annotations.SerializedName

@Suppress("EqualsAlwaysReturnsTrueOrFalse")
class PdsDataParam(
    @SerializedName("hinfo") var hinfo: String? = null,
    @SerializedName("htype") var htype: String? = null
) {
    /**
     * Changing this, hinfo or htype after the object is stored in a hash-based collection changes
     * its hashCode, so it may no longer be found there.
     */
    @SerializedName("hextend") var hextend: CategoryCodesPds? = null

    @Suppress("EqualsAlwaysReturnsTrueOrFalse")
    class CategoryCodesPds(
        @SerializedName("gdlc_code") val gdlcCode: String?,
        @SerializedName("gdmc_code") val gdmcCode: String?,
        @SerializedName("gdsc_code") val gdscCode: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CategoryCodesPds) return false
            if (gdlcCode != other.gdlcCode) return false
            if (gdmcCode != other.gdmcCode) return false
            return gdscCode == other.gdscCode
        }

        /**
         * Three null codes give 0, since each step is 31 times 0 plus 0.
         */
        override fun hashCode(): Int {
            var result = gdlcCode?.hashCode() ?: 0
            result = 31 * result + (gdmcCode?.hashCode() ?: 0)
            result = 31 * result + (gdscCode?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CategoryCodesPds(gdlc_code=$gdlcCode, gdmc_code=$gdmcCode, gdsc_code=$gdscCode)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdsDataParam) return false
        if (hinfo != other.hinfo) return false
        if (htype != other.htype) return false
        return hextend == other.hextend
    }

    override fun hashCode(): Int {
        var result = hinfo?.hashCode() ?: 0
        result = 31 * result + (htype?.hashCode() ?: 0)
        result = 31 * result + (hextend?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PdsDataParam(hinfo=$hinfo, htype=$htype, hextend=$hextend)"
    }
}
