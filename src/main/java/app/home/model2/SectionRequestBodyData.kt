/*
 * Wraps one string as the request body's sectionPageApiData field; equality and hash come from
 * that string alone.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

class SectionRequestBodyData
(
    @SerializedName("sectionPageApiData")
    val sectionPageApiData : String
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is SectionRequestBodyData) return false
        if (sectionPageApiData != other.sectionPageApiData) return false

        return true
    }

    override fun hashCode(): Int {
        return sectionPageApiData.hashCode()
    }

    override fun toString(): String {
        // The printed label is body, not the JSON key.
        return "SectionRequestBodyData(body=$sectionPageApiData)"
    }
}
