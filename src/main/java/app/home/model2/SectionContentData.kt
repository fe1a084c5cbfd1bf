/*
 * Holds one section's paged content from the response plus local cache flags, and implements
 * PreferenceStore over those flags. setEnabled and isActive share isCached, and setLevel and
 * getCount share pagingKey, so the store view and the model are one state.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.arch.data.PreferenceStore

class SectionContentData(
    @SerializedName("sectionSeq")
    val sectionSeq: Int = 0,
    @SerializedName("isClose")
    val isClose: Boolean = false,
    @SerializedName("pages")
    val pages: List<ModulePageData>? = null,
    val isNetworkFail: Boolean = false,
    private var isCached: Boolean = false,
    private var pagingKey: Int = -1,
    private var isKeepKey: Boolean = false
) : PreferenceStore {

    /**
     * Changing the cache flag or paging key also changes equals and hashCode, so an instance
     * should not be mutated while it sits in a hash-based collection.
     */
    override fun setEnabled(value: Boolean) {
        isCached = value
    }

    override fun setLevel(value: Int) {
        pagingKey = value
    }

    /**
     * Returns the plain class name, SectionContentData, the same for every instance.
     */
    override fun getName(): String {
        return SectionContentData::class.java.simpleName
    }

    override fun isActive(): Boolean {
        return isCached
    }

    /**
     * Gives -1 until setLevel is called.
     */
    override fun getCount(): Int {
        return pagingKey
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is SectionContentData) return false

        if (sectionSeq != other.sectionSeq) return false
        if (isClose != other.isClose) return false
        if (pages != other.pages) return false
        if (isNetworkFail != other.isNetworkFail) return false
        if (isCached != other.isCached) return false
        if (pagingKey != other.pagingKey) return false
        if (isKeepKey != other.isKeepKey) return false

        return true
    }
    override fun hashCode(): Int {
        var result = sectionSeq
        // Booleans hash as 1231 for true and 1237 for false, the same values as Java's
        // Boolean.hashCode.
        result = 31 * result + if (isClose) 1231 else 1237
        result = 31 * result + pages.hashCode()
        result = 31 * result + if (isNetworkFail) 1231 else 1237
        result = 31 * result + if (isCached) 1231 else 1237
        result = 31 * result + pagingKey
        result = 31 * result + if(isKeepKey) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "SectionContentData(sectionSeq=$sectionSeq, isClose=$isClose, pages=$pages, isNetworkFail=$isNetworkFail, isCached=$isCached, pagingKey=$pagingKey, isKeepKey=$isKeepKey)"
    }
}
