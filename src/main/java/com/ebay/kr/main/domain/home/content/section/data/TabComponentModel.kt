/*
 * Models one tab of a home section as Gson reads it: header texts and images, a list of components
 * of type T, an optional bottom button, and tracking payloads. Through DiffableItem, a list diff
 * treats tabs with the same index as one item and compares their content with equals. That
 * equality covers the 21 constructor values but not the UI state kept beside them: currentIndex,
 * which advanceIndex rotates, and bannerItem. The nested bottom button also keeps page positions,
 * click and visibility state outside its equality. withComponents rebuilds a tab around a new
 * component list and carries bannerItem across.
 */
package com.ebay.kr.main.domain.home.content.section.data

import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName
import app.home.model2.CarouselMoreButtonComponentViewModel
import app.home.model2.TabHeader
import androidx.compose.runtime.Immutable
import app.tracking5.DataTracking
import app.diff2.DiffableItem

/**
 * Every constructor value has a default, so Kotlin also emits a no-argument constructor that Gson
 * calls, leaving useRandomStartingPosition true when its key is absent. Two tabs whose index is
 * null in both count as the same item in the diff.
 */
class TabComponentModel<T>(
    @SerializedName("idx") val index: Int? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("selectedImageUrl") val selectedImageUrl: String? = null,
    @SerializedName("selectedColorCode") val selectedColorCode: String? = null,
    @SerializedName("components") val components: List<T>? = null,
    @SerializedName("componentsType") val componentsType: String? = null,
    @SerializedName("bottomButton") val bottomButton: BottomButtonComponentModel? = null,
    @SerializedName("uts") val uts: UTSTrackingDataV2? = null,
    @SerializedName("impressionJsonLog") val impressionJsonLog: String? = null,
    @SerializedName("impressionUts") var impressionUts: UTSTrackingDataV2? = null,
    @SerializedName("impressionAts") var impressionAts: ATSImpression? = null,
    @SerializedName("item") val item: ItemModel2? = null,
    @SerializedName("componentsApiData") val componentsApiData: ComponentsApiData? = null,
    @SerializedName("carouselRow") val carouselRow: Int? = null,
    @SerializedName("uiType") val uiType: String? = null,
    @SerializedName("colorType") val colorType: String? = null,
    @SerializedName("dataTracking") val dataTracking: DataTracking? = null,
    @SerializedName("carouselMoreButton") val carouselMoreButton: CarouselMoreButtonComponentViewModel? = null,
    @SerializedName("useRandomStartingPosition") val useRandomStartingPosition: Boolean = true
) : DiffableItem {
    /** The tab strip's adapter lists the tabs themselves: a tab is the same tab as one at the same index. */
    override fun isItemsSame(obj: Any?): Boolean = obj is TabComponentModel<*> && obj.index == index

    /** A tab shows the same as another equal tab. */
    override fun isContentsSame(obj: Any?): Boolean = this == obj

    // Position of the currently shown component. It is kept out of equals, hashCode and toString,
    // and withComponents does not copy it, so each new model starts at 0.
    var currentIndex: Int = 0

    /** The tab's tracking data in the form the tab holder reads (its uts codes and A-tracking data). */
    val tracking: app.home.ModuleDataTracking
        get() = app.home.ModuleDataTracking(dataTracking)

    /** The tab's components, which the tab holder pages through (its "tabs"). */
    val tabs: List<T>?
        get() = components

    /** The tab's components under the name the banner rows read them by (a banner tab holds banners). */
    val banners: List<T>?
        get() = components

    /** The tab's carousel row count, which overrides the module's column count in the tab holder. */
    val columnCount: Int?
        get() = carouselRow

    /** The tab's carousel more button under the name the tab holder reads. */
    val moreButton: CarouselMoreButtonComponentViewModel?
        get() = carouselMoreButton

    // Steps to the next component and wraps to 0 once the index reaches size: with size 3, index 2
    // becomes 3 and then 0. A size of 0 or less also ends at 0, and an index written past size
    // from outside wraps on the next call.
    fun advanceIndex(size: Int) {
        ++currentIndex

        if (currentIndex >= size) {
            currentIndex = 0
        }
    }


    // Builds the tab's header from its text, image, selected image and selected colour, passed by
    // position in that order.
    fun buildTrackingData(): TabHeader {
        return TabHeader(
            text,
            imageUrl,
            selectedImageUrl,
            selectedColorCode
        )
    }

    /**
     * The tab's banner image (the "bannerItem" key): its link and its click tracking. A tab
     * without one ignores clicks on the banner area (app.dispatch.ActionClickListener kind 14).
     */
    @SerializedName("bannerItem")
    var bannerItem: BannerItemModel? = null
        // Only Gson's reflective write and withComponents in the companion can set it. It is left
        // out of equality, so a tab whose banner differs still has the same content for the diff.
        private set

    // Its values are vals initialised to null, so they only hold what Gson writes reflectively. It
    // has no equals override, so two banners compare by identity, but this does not affect tab
    // equality.
    class BannerItemModel {
        @SerializedName("imageUrl")
        val imageUrl: String? = null

        @SerializedName("linkUrl")
        val linkUrl: String? = null

        @SerializedName("uts")
        val utsTracking: UTSTrackingDataV2? = null

        @SerializedName("aTracking")
        val tracking: ATrackingData? = null

        override fun toString(): String =
            "BannerItemModel(imageUrl=$imageUrl, linkUrl=$linkUrl, utsTracking=$utsTracking, tracking=$tracking)"
    }

    // Pairs the componentsApiUrl and componentsApiParams strings. Its value equality feeds
    // TabComponentModel.equals, so tabs with equal strings here compare as equal on this field.
    class ComponentsApiData {
        @SerializedName("componentsApiUrl")
        val componentsApiUrl: String? = null

        @SerializedName("componentsApiParams")
        val componentsApiParams: String? = null

        override fun toString(): String {
            return "ComponentsApiData(componentsApiUrl=$componentsApiUrl, componentsApiParams=$componentsApiParams)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ComponentsApiData) return false

            if (componentsApiUrl != other.componentsApiUrl) return false
            if (componentsApiParams != other.componentsApiParams) return false

            return true
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier hash, using 0 for a null value, over the same two fields
            // equals checks, so equal objects hash equally.
            var result = componentsApiUrl?.hashCode() ?: 0
            result = 31 * result + (componentsApiParams?.hashCode() ?: 0)
            return result
        }
    }

    // Used as the item of both the tab and its bottom button. Equality and hash cover all six
    // values, including the three tracking payloads.
    class ItemModel2 {
        @SerializedName("itemNo")
        val itemNo: String? = null

        @SerializedName("itemUrl")
        val itemUrl: String? = null

        @SerializedName("imageUrl")
        val imageUrl: String? = null

        @SerializedName("uts")
        val uts: UTSTrackingDataV2? = null

        @SerializedName("aTracking")
        val aTracking: ATrackingData? = null

        @SerializedName("dataTracking")
        val dataTracking: DataTracking? = null

        override fun toString(): String {
            return "ItemModel(itemNo=$itemNo, itemUrl=$itemUrl, imageUrl=$imageUrl, uts=$uts, aTracking=$aTracking, dataTracking=$dataTracking)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemModel2) return false

            if (itemNo != other.itemNo) return false
            if (itemUrl != other.itemUrl) return false
            if (imageUrl != other.imageUrl) return false
            if (uts != other.uts) return false
            if (aTracking != other.aTracking) return false
            if (dataTracking != other.dataTracking) return false

            return true
        }

        override fun hashCode(): Int {
            var result = itemNo?.hashCode() ?: 0
            result = 31 * result + (itemUrl?.hashCode() ?: 0)
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (uts?.hashCode() ?: 0)
            result = 31 * result + (aTracking?.hashCode() ?: 0)
            result = 31 * result + (dataTracking?.hashCode() ?: 0)
            return result
        }
    }

    // As a data class, its equality, hashing and copy() cover only url, body and impressionUrls.
    // The cached ATSData below is not a constructor value, so it is left out of them, and a copy
    // starts without a cache.
    @Immutable
    data class ATSImpression(
        @SerializedName("url") val url: String?,
        @SerializedName("body") val body: String?,
        @SerializedName("impressionUrls") val impressionUrls: List<String>? = null

    ) {
        /**
         * The JVM field is transient, which Gson skips, so the cache never goes to or comes from
         * JSON.
         */
        @Transient
        private var cachedAtsData: ATSData? = null

        /**
         * Built from url and body on the first read, then the same instance is returned. Because
         * url and body are vals, the cached value stays in step with them.
         */
        val atsData: ATSData
            get() = cachedAtsData ?: ATSData(impUrl = url, impBody = body).also { cachedAtsData = it }

        /**
         * Unlike atsData, createAtsData makes a fresh ATSData on every call and leaves the cache
         * untouched.
         */
        companion object {
            /** The ATS data [atsData] is built from, for the callers that build it themselves. */
            @JvmStatic
            fun createAtsData(impression: ATSImpression): ATSData = ATSData(impUrl = impression.url, impBody = impression.body)
        }
    }

    // Like the tab, every constructor value has a default, so a missing buttonType becomes NONE
    // and a missing pageCount becomes 0. landingUrl is filled from either the value key or the
    // landingUrl key. Equality and hashing cover only the twelve constructor values, so the UI
    // state fields below can change without making the button differ.
    class BottomButtonComponentModel(
        @SerializedName("text") val text: String? = null,
        @SerializedName("prefixText") val prefixText: String? = null,
        @SerializedName("suffixText") val suffixText: String? = null,
        @SerializedName("texts") val texts: List<DisplayText>? = null,
        @SerializedName(value = "value", alternate = ["landingUrl"]) val landingUrl: String? = null,
        @SerializedName("pageCount") val pageCount: Int = 0,
        @SerializedName("buttonType") val buttonType: BottomButtonType? = BottomButtonType.NONE,
        @SerializedName("displaySize") val displaySize: Int? = null,
        @SerializedName("uts") var uts: UTSTrackingDataV2? = null,
        @SerializedName("impressionJsonLog") val impressionJsonLog: String? = null,
        @SerializedName("item") val item: TabComponentModel.ItemModel2? = null,
        @SerializedName("dataTracking") val dataTracking: DataTracking? = null
    ) {
        var buttonLabel: String? = null
        /**
         * Both positions start at -1, the unset value the bound counter checks for. Nothing in
         * this model changes them; only outside writes do.
         */
        var startPosition: Int = -1
        var endPosition: Int = -1
        /**
         * Starts false and can only become true, through markClicked. Nothing here resets it, and
         * it is not part of equality.
         */
        var clicked: Boolean = false
            private set

        fun markClicked() {
            clicked = true
        }

        /**
         * Starts false, so isVisible reports a hidden button until a caller sets it.
         */
        var visible: Boolean = false
        var title: CharSequence? = null
        /** The section's theme colour, which the home shopping tab row hands the button. */
        var themeColor: String? = null

        /** The button's tracking data in the form the tab holder reads. */
        val tracking: app.home.ModuleDataTracking
            get() = app.home.ModuleDataTracking(dataTracking)

        /** The button's uts code under the name the tab holder reads. */
        val utsTracking: UTSTrackingDataV2?
            get() = uts

        /** The button's type under the name the tab holder reads. */
        val type: BottomButtonType?
            get() = buttonType

        /** The button's text while closed and while opened ([prefixText], [suffixText]), under the names the tab holder reads. */
        val openText: String?
            get() = prefixText

        val closeText: String?
            get() = suffixText

        // The bottom button's bound values (BottomComponentButton hands them to its binding): the
        // page counter reads "start/end" and falls back to the arrow while either is -1.
        val component: Int
            get() = startPosition

        val iconResId: Int
            get() = endPosition

        /** The colour code the tab row stores in [buttonLabel]. */
        val label: String?
            get() = buttonLabel

        /** The button's own text; when set it is shown in place of [description]. */
        val subtitle: String?
            get() = text

        /**
         * Joins each DisplayText's text with no separator and treats a null text as empty: texts
         * "3" and "/5" give "3/5". With no texts the result is null, and an empty list gives an
         * empty string.
         */
        val description: CharSequence?
            get() = texts?.joinToString("") { it.text.orEmpty() }

        /** A button with nothing to do (no type, no landing value) shows its disabled state. */
        val isEnabled: Boolean
            get() = (buttonType != null && buttonType != BottomButtonType.NONE) || !landingUrl.isNullOrEmpty()

        val isVisible: Boolean
            get() = visible

        /**
         * Gson matches each constant from the same-spelled string, and a string naming none of
         * them deserialises to null. For isEnabled, a LANDING, EXPAND or PANEL_SWITCH button is
         * enabled even with no landing value, while a null or NONE type needs a non-empty one.
         */
        enum class BottomButtonType {
            @SerializedName("NONE")
            NONE,
            @SerializedName("LANDING")
            LANDING,
            @SerializedName("EXPAND")
            EXPAND,
            @SerializedName("PANEL_SWITCH")
            PANEL_SWITCH
        }

        /**
         * Prints landingUrl under its JSON name, value, and leaves out the UI state fields.
         */
        override fun toString(): String {
            return "BottomButtonComponentModel(text=$text, prefixText=$prefixText, suffixText=$suffixText, texts=$texts, value=$landingUrl, pageCount=$pageCount, buttonType=$buttonType, displaySize=$displaySize, uts=$uts, impressionJsonLog=$impressionJsonLog, item=$item, dataTracking=$dataTracking)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BottomButtonComponentModel) return false

            if (text != other.text) return false
            if (prefixText != other.prefixText) return false
            if (suffixText != other.suffixText) return false
            if (texts != other.texts) return false
            if (landingUrl != other.landingUrl) return false
            if (pageCount != other.pageCount) return false
            if (buttonType != other.buttonType) return false
            if (displaySize != other.displaySize) return false
            if (uts != other.uts) return false
            if (impressionJsonLog != other.impressionJsonLog) return false
            if (item != other.item) return false
            if (dataTracking != other.dataTracking) return false

            return true
        }

        /**
         * Mixes the same twelve values equals compares, adding pageCount directly as an Int. Equal
         * buttons therefore hash equally whatever their click or position state.
         */
        override fun hashCode(): Int {
            var result = text?.hashCode() ?: 0
            result = 31 * result + (prefixText?.hashCode() ?: 0)
            result = 31 * result + (suffixText?.hashCode() ?: 0)
            result = 31 * result + (texts?.hashCode() ?: 0)
            result = 31 * result + (landingUrl?.hashCode() ?: 0)
            result = 31 * result + pageCount
            result = 31 * result + (buttonType?.hashCode() ?: 0)
            result = 31 * result + (displaySize?.hashCode() ?: 0)
            result = 31 * result + (uts?.hashCode() ?: 0)
            result = 31 * result + (impressionJsonLog?.hashCode() ?: 0)
            result = 31 * result + (item?.hashCode() ?: 0)
            result = 31 * result + (dataTracking?.hashCode() ?: 0)
            return result
        }
    }

    // Lists the 21 constructor values, with index under its JSON name idx. currentIndex and
    // bannerItem are not printed.
    override fun toString(): String {
        return "TabComponentModel(idx=$index, text=$text, imageUrl=$imageUrl, landingUrl=$landingUrl, selectedImageUrl=$selectedImageUrl, selectedColorCode=$selectedColorCode, components=$components, componentsType=$componentsType, bottomButton=$bottomButton, uts=$uts, impressionJsonLog=$impressionJsonLog, impressionUts=$impressionUts, impressionAts=$impressionAts, item=$item, componentsApiData=$componentsApiData, carouselRow=$carouselRow, uiType=$uiType, colorType=$colorType, dataTracking=$dataTracking, carouselMoreButton=$carouselMoreButton, useRandomStartingPosition=$useRandomStartingPosition)"
    }

    // Compares the 21 constructor values in order and returns at the first difference. Nested
    // models compare with their own equals, and components by element equality. currentIndex and
    // bannerItem are ignored, so isContentsSame stays true when only they change.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabComponentModel<*>) return false

        if (index != other.index) return false
        if (text != other.text) return false
        if (imageUrl != other.imageUrl) return false
        if (landingUrl != other.landingUrl) return false
        if (selectedImageUrl != other.selectedImageUrl) return false
        if (selectedColorCode != other.selectedColorCode) return false
        if (components != other.components) return false
        if (componentsType != other.componentsType) return false
        if (bottomButton != other.bottomButton) return false
        if (uts != other.uts) return false
        if (impressionJsonLog != other.impressionJsonLog) return false
        if (impressionUts != other.impressionUts) return false
        if (impressionAts != other.impressionAts) return false
        if (item != other.item) return false
        if (componentsApiData != other.componentsApiData) return false
        if (carouselRow != other.carouselRow) return false
        if (uiType != other.uiType) return false
        if (colorType != other.colorType) return false
        if (dataTracking != other.dataTracking) return false
        if (carouselMoreButton != other.carouselMoreButton) return false
        if (useRandomStartingPosition != other.useRandomStartingPosition) return false

        return true
    }

    // Starts from index itself, or 0 when it is null, and folds in each later value with a factor
    // of 31. It covers the fields equals compares, so equal tabs share a hash.
    override fun hashCode(): Int {
        var result = index ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + (selectedImageUrl?.hashCode() ?: 0)
        result = 31 * result + (selectedColorCode?.hashCode() ?: 0)
        result = 31 * result + (components?.hashCode() ?: 0)
        result = 31 * result + (componentsType?.hashCode() ?: 0)
        result = 31 * result + (bottomButton?.hashCode() ?: 0)
        result = 31 * result + (uts?.hashCode() ?: 0)
        result = 31 * result + (impressionJsonLog?.hashCode() ?: 0)
        result = 31 * result + (impressionUts?.hashCode() ?: 0)
        result = 31 * result + (impressionAts?.hashCode() ?: 0)
        result = 31 * result + (item?.hashCode() ?: 0)
        result = 31 * result + (componentsApiData?.hashCode() ?: 0)
        result = 31 * result + (carouselRow ?: 0)
        result = 31 * result + (uiType?.hashCode() ?: 0)
        result = 31 * result + (colorType?.hashCode() ?: 0)
        result = 31 * result + (dataTracking?.hashCode() ?: 0)
        result = 31 * result + (carouselMoreButton?.hashCode() ?: 0)
        result = 31 * result + useRandomStartingPosition.hashCode()
        return result
    }

    companion object {
        /**
         * Passes every constructor value of model by position, in constructor order, except
         * components, which it replaces; T comes from the new list. bannerItem is set afterwards
         * because it is not a constructor value, and currentIndex starts again at 0. Objects such
         * as bottomButton are passed as the same instances, so their UI state is shared with
         * model.
         */
        @JvmStatic
        fun <T> withComponents(model: TabComponentModel<*>, components: List<T>?): TabComponentModel<T> {
            return TabComponentModel(
                model.index,
                model.text,
                model.imageUrl,
                model.landingUrl,
                model.selectedImageUrl,
                model.selectedColorCode,
                components,
                model.componentsType,
                model.bottomButton,
                model.uts,
                model.impressionJsonLog,
                model.impressionUts,
                model.impressionAts,
                model.item,
                model.componentsApiData,
                model.carouselRow,
                model.uiType,
                model.colorType,
                model.dataTracking,
                model.carouselMoreButton,
                model.useRandomStartingPosition
            ).also { it.bannerItem = model.bannerItem }
        }
    }
}
