/*
 * Holds the parsed data of an epin related-items block (a title and a list of classified-item
 * tabs) together with client-only state for caching, paging, tracking and a one-time animation.
 * Gson fills the two serialized fields, and callers then drive the rest through the
 * PreferenceStore and TrackableData overrides. Equality and hash cover the parsed fields and the
 * mutable state, but not trackingId.
 */
package app.listing

import com.ebay.kr.mage.arch.data.PreferenceStore
import com.ebay.kr.mage.arch.data.TrackableData
import com.google.gson.annotations.SerializedName

class EpinRelatedItemViewModelData : ModelInfo(), PreferenceStore, TrackableData {
    @SerializedName("title")
    val title: TitleList? = null

    @SerializedName("classifiedItemList")
    val tabs: List<ClassifiedItem>? = null

    /** Set by the screen that fetched these items (the hash of their url) before tracking them. */
    @Transient
    override var trackingId: Int = 0

    /**
     * Marked transient, so Gson neither reads nor writes it; it starts false on every parsed
     * instance.
     */
    @Transient
    var isShowAnimation = false
        private set

    /**
     * The only way to change isShowAnimation, and it can only turn it on; nothing shown turns it
     * back off.
     */
    fun markAnimationShown() {
        isShowAnimation = true
    }

    private var isCached = false
    /**
     * The PreferenceStore enable flag is stored as isCached and read back through isActive.
     */
    override fun setEnabled(enabled: Boolean) {
        isCached = enabled
    }

    /**
     * Starts at -1 until setLevel stores a value; getCount returns whatever setLevel last stored.
     */
    private var pagingKey: Int = -1
    override fun getCount(): Int = pagingKey
    override fun setLevel(level: Int) {
        pagingKey = level
    }

    private var isKeepKey: Boolean = false

    override fun getName(): String = EpinRelatedItemViewModelData::class.java.simpleName

    override fun isActive(): Boolean = isCached
    override fun toString(): String {
        return "EpinRelatedItemViewModelData(title=$title, tabs=$tabs, isShowAmination=$isShowAnimation, isCached=$isCached, pagingKey=$pagingKey, isKeepKey=$isKeepKey)"
    }

    /**
     * Changing isShowAnimation, isCached or pagingKey after construction changes both equality and
     * the hash, so an instance kept in a hashed collection must not be mutated.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EpinRelatedItemViewModelData) {
            return false
        }

        val relatedItemViewModel: EpinRelatedItemViewModelData = other
        return this.title == relatedItemViewModel.title && this.tabs == relatedItemViewModel.tabs && this.isShowAnimation == relatedItemViewModel.isShowAnimation && this.isCached == relatedItemViewModel.isCached && this.pagingKey == relatedItemViewModel.pagingKey && this.isKeepKey == relatedItemViewModel.isKeepKey
    }

    override fun hashCode(): Int {
        val result = ((title?.hashCode() ?: 0) * 31) + (tabs?.hashCode() ?: 0)
        // Booleans hash as 1231 or 1237. With every field at its default (null, null, false,
        // false, -1, false), the steps are 0+1237=1237, 1237*31+1237=39584, 39584*31-1=1227103,
        // 1227103*31=38040193, and 38040193+1237=38041430.
        return (((((result * 31) + (if (isShowAnimation) 1231 else 1237)) * 31 + (if (isCached) 1231 else 1237)) * 31 + pagingKey) * 31) + (if (isKeepKey) 1231 else 1237)
    }
}
