package com.ebay.kr.vip.presentation.detail.data

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import app.model.AdTrackingObject
import app.shop.viewdata.BackgroundGradientInterface
import app.shop.viewdata.BottomButtonInterface
import app.shop.viewdata.TabInterface
import app.shop.viewdata.ViewState
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject
import com.ebay.kr.vip.data.AdItem
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so the non-null types on title and tabs are not enforced
 * when the keys are missing.
 */
data class VipItemCarousel2Response(
    @SerializedName("adTracking") val adTracking: AdTrackingObject?,
    @SerializedName("tracking") val tracking: ANNATrackingObject?,
    @SerializedName("title") val title: Title,
    @SerializedName("backgroundGradient") val backgroundGradient: BackgroundGradient?,
    @SerializedName("popup") val popup: PopupData?,
    @SerializedName("tabs") val tabs: List<Tab>,
    @SerializedName("minimumDisplayNum") val minimumDisplayNum: String?
) : ViewState {

    /** The carousel's A-tracking (its click goes out when the carousel's header is clicked). */
    @SerializedName("aTracking")
    val aTracking: com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData? = null

    /** The page the carousel's header opens. */
    @SerializedName("landingUrl")
    val landingUrl: String? = null

    // Selected tab index; stays null until initSelectedIndex() is called
    var selectedIndexState: MutableIntState? = null
        /**
         * Only initSelectedIndex() can assign this. It is not a constructor property, so equals()
         * and copy() ignore it, and a copy starts with null.
         */
        private set

    /**
     * Each call replaces the state with a new one at index 0. Any earlier selection is dropped,
     * and holders of the old state stop seeing updates.
     */
    fun initSelectedIndex() {
        numberTabs()
        selectedIndexState = mutableIntStateOf(0)
    }

    /** The selected tab index ([selectedIndexState]), started at 0 when not yet started. */
    val selectedTabIndex: MutableIntState
        get() = selectedIndexState ?: mutableIntStateOf(0).also { numberTabs(); selectedIndexState = it }

    /** Gives each tab its position in [tabs] ([Tab.index]), which its category chip compares with the selection. */
    private fun numberTabs() {
        tabs.forEachIndexed { position, tab -> tab.index = position }
    }

    data class Title(
        @SerializedName("prefixIconUrl") val prefixIconUrl: String?,
        @SerializedName("value") val value: List<DisplayText>?,
    )

    data class Tab(
        @SerializedName("tracking") val tracking: ANNATrackingObject?,
        @SerializedName("entitled") val title: Title?,
        @SerializedName("items") val items: List<AdItem>,
        @SerializedName("recommendItemView") val bottomButton: BottomButton?
    ) : TabInterface {

        /** The tab's position in the carousel's tabs; numbered when the carousel's selection starts (initSelectedIndex). */
        @Transient
        var index: Int = 0

        data class Title(
            @SerializedName("basicDisplays") val basicDisplays: List<DisplayText>?,
            @SerializedName("backgroundColor") val backgroundColor: String,
            @SerializedName("selectedBackgroundColor") val selectedBackgroundColor: String,
            @SerializedName("selectedTextColor") val selectedTextColor: String
        )
    }

    data class BottomButton(
        @SerializedName("landingUrl") override val landingUrl: String,
        @SerializedName("basicDisplays") val basicDisplays : List<DisplayText>?,
        @SerializedName("tracking") val tracking: ANNATrackingObject?
    ) : BottomButtonInterface

    data class BackgroundGradient(
        @SerializedName("type") override val type: String,
        @SerializedName("start") override val start: String,
        @SerializedName("end") override val end: String
    ) : BackgroundGradientInterface

    /**
     * Data-class equality covers constructor properties only, so the selected tab index never
     * affects this.
     */
    override fun isItemsSame(other: ViewState): Boolean {
        return this == other
    }

    /**
     * Always false, so a matched item is always treated as having changed contents.
     */
    override fun isContentsSame(other: ViewState): Boolean {
        return false
    }
}
