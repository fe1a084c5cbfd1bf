/*
 * Holds one Gson-parsed review tab: its title, review count, active flag, sort choices and
 * tracking. Each sort choice is a nested SortOption with its own name, type code and active flag.
 * Equality, hashing and printing are hand-written over every field. title or name must be set
 * before they run, since both are lateinit.
 */
package review

import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName

class ReviewTab {
    @SerializedName("title")
    lateinit var title: String

    @SerializedName("count")
    var count: Int = 0

    @SerializedName("isActive")
    var active: Boolean = false

    @SerializedName("sort")
    var sort: List<SortOption>? = null

    @SerializedName("tracking")
    var tracking: ANNATrackingObject? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewTab) return false

        if (title != other.title) return false
        if (count != other.count) return false
        if (active != other.active) return false
        if (sort != other.sort) return false
        if (tracking != other.tracking) return false

        return true
    }

    override fun hashCode(): Int {
        // Booleans hash as 1231 for true and 1237 for false, the values Java's Boolean.hashCode
        // uses; e.g. title hash 65 and count 3 give 2018, then active true gives 2018*31+1231 =
        // 63789.
        var result = title.hashCode() * 31 + count
        result = result * 31 + if(active) 1231 else 1237
        result *= 31
        result += sort?.hashCode() ?: 0
        result *= 31
        result += tracking?.hashCode() ?: 0

        return result
    }

    override fun toString(): String {
        return "ReviewTab(title=$title, count=$count, isActive=$active, sort=$sort, tracking=$tracking)"
    }

    /**
     * One sort choice of the tab; active is taken from the reply's isActive flag and type is a
     * plain integer code.
     */
    class SortOption {
        @SerializedName("name")
        lateinit var name: String

        @SerializedName("type")
        var type: Int = 0

        @SerializedName("isActive")
        var active: Boolean = false

        @SerializedName("tracking")
        var tracking: ANNATrackingObject? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SortOption) return false

            if (name != other.name) return false
            if (type != other.type) return false
            if (active != other.active) return false
            if (tracking != other.tracking) return false

            return true
        }

        /**
         * Same scheme as ReviewTab.hashCode, with type in place of count and no sort term.
         */
        override fun hashCode(): Int {
            var result = name.hashCode() * 31 + type
            result = result * 31 + if(active) 1231 else 1237
            result *= 31
            result += tracking?.hashCode() ?: 0

            return result
        }

        override fun toString(): String {
            return "SortOption(name=$name, type=$type, isActive=$active, tracking=$tracking)"
        }
    }
}
