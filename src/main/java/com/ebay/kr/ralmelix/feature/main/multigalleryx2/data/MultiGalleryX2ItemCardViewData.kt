/*
 * Wraps one item card's data with the per-item state a gallery list tracks: the selected, visible
 * and exposed flags, an optional AUT payload, and whether the card is shown on HOME or PDP. The
 * card data is fixed at construction. Ad info and exposure data are read from the card data on
 * each call rather than stored here. All three flags start false.
 */
package com.ebay.kr.ralmelix.feature.main.multigalleryx2.data

import adinfo.ItemAdInfo
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import itemcard.ItemCardDataV2
import itemstate.ItemCardState
import viewdata.ViewDataBase

open class MultiGalleryX2ItemCardViewData(
    private val itemCardData: ItemCardDataV2
) : ViewDataBase<MultiGalleryX2ItemCardViewData>(), ItemCardState {
    private var exposed = false

    private var visible = false

    private var selected = false

    override fun setSelected(value: Boolean) {
        selected = value
    }

    override fun isSelected(): Boolean {
        return selected
    }

    private var autData: AUTData? = null

    /**
     * Stays HOME unless setDomain is called.
     */
    private var domain : MX2Domain = MX2Domain.HOME
    open val _domain : MX2Domain
        get() = domain
    override fun getItemAdInfo(): ItemAdInfo? = getItemCardData().getAdInfo()


    open fun getItemCardData() = itemCardData

    fun getAutData() = autData

    open fun setDomain(domain : MX2Domain){
        this@MultiGalleryX2ItemCardViewData.domain = domain
    }

    fun setAutData(autData : AUTData?){
        this@MultiGalleryX2ItemCardViewData.autData = autData
    }

    override fun setVisible(value: Boolean) {
        this.visible = value
    }

    override fun setExposed(value: Boolean) {
        this.exposed = value
    }

    override fun isExposed(): Boolean {
        return this.exposed
    }

    override fun isVisible(): Boolean {
        return this.visible
    }

    /**
     * Returns null when the card has no tracking data, and does not depend on anything passed to
     * setAutData.
     */
    override fun getExposureData(): AUTData? {
        return getItemCardData().getTrackingData()?.exposure
    }

    enum class MX2Domain {
        HOME, PDP
    }
}
