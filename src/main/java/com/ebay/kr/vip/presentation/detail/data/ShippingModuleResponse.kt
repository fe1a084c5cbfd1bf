package com.ebay.kr.vip.presentation.detail.data

import app.entity.GuideInterface
import app.entity.ShippingModuleInterface
import com.google.gson.annotations.SerializedName
import app.model.ImageInfo
import app.model.OpenCloseTracking
import app.display.DisplayText2
import util.AppUtils
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject

/**
"shippingModule": {
"title": {
"basicDisplays": [...],
"secondaryDisplays": [...],
"timeTable": {
"url": "string",
"tracking": {...}
},
"guide": {...},
"image": {...},
"tags": [...] ,  //사용안함
"foldTracking": {...}
},
"icon": {...},
"detailSubSections": [...],
"additionalInfos" : [...]
}


 */
data class ShippingModuleResponse(

    @SerializedName("icon")
    val icon: ImageInfo,

    @SerializedName("title")
    val title: TitleData,

    @SerializedName("detailSubSections")
    val detailSubSections: List<DetailSubSectionItemData>,

    @SerializedName("additionalInfos")
    val additionalInfos: List<AdditionalInfoItemData>? = null,

    ) : ShippingModuleInterface {

    override val visible: Boolean = false

    fun getBasicDisplays(): List<DisplayText> = title.basicDisplays
    /**
     * Only the open alias of the title's fold tracking is exposed. It is null when the title has
     * no foldTracking.
     */
    fun getFoldTracking(): ANNATrackingObject? = title.foldTracking?.openTrackingAlias
    fun getSecondaryDisplays(): List<DisplayText> = title.secondaryDisplays
    fun getTimeTable(): TitleData.TimeTable = title.timetable
    fun getGuide(): GuideData? = title.guide
    fun getImageUrl(): String? = title.image?.getUrl()
    fun getImageDescription(): String? = title.image?.getAltText()
    fun isHasImageUrl(): Boolean = AppUtils.isNotNullOrEmpty(title.image?.getUrl())

    /** The title row's texts ([getBasicDisplays]), as the item page's shipping row draws them. */
    fun getTitleTexts(): List<DisplayText> = getBasicDisplays()

    /** The second row's texts ([getSecondaryDisplays]). */
    fun getSubTexts(): List<DisplayText> = getSecondaryDisplays()

    /** The image drawn after the title texts (the title's image). */
    fun getBadgeIcon(): ImageInfo? = title.image

    /**
     * The notice row's texts, drawn under the second row (JSON "noticeTexts", as the option
     * response carries them); null when the module has none.
     */
    @SerializedName("noticeTexts")
    val noticeTexts: List<DisplayText>? = null

    /**
     * A compact title row (line height 18 in place of 24): the title has no second-row texts, so
     * the row stands alone.
     */
    fun isCompact(): Boolean = title.secondaryDisplays.isNullOrEmpty()

    override fun isHasGuide(): Boolean = title.timetable != null

    /**
     * additionalInfos may be absent from the JSON. Both null and an empty list give false.
     */
    fun isHasAdditionalInfos(): Boolean = !additionalInfos.isNullOrEmpty()
    /**
     * detailSubSections cannot be null, so this is false only for an empty list.
     */
    fun isHasDetailSubSections(): Boolean = !detailSubSections.isNullOrEmpty()

    //base contents
    override fun getIconUrl(): String? = icon.getUrl()
    override fun getIconDescription(): String? = icon.getAltText()

    /**
     * basicDisplays, secondaryDisplays and timetable have no defaults, so the title JSON has to
     * supply them. The other fields may be missing.
     */
    data class TitleData(

        @SerializedName("tags")
        val tags: List<DisplayText>? = null,

        @SerializedName("image")
        val image: ImageInfo? = null,

        @SerializedName("basicDisplays")
        val basicDisplays: List<DisplayText> ,

        @SerializedName("secondaryDisplays")
        val secondaryDisplays: List<DisplayText> ,

        @SerializedName("guide")
        val guide: GuideData? = null,

        @SerializedName("timeTable")
        val timetable: TimeTable ,

        @SerializedName("foldTracking")
        val foldTracking: OpenCloseTracking? = null

   ) {

        data class TimeTable(

            @SerializedName("url")
            val url: String? = null,

            @SerializedName("tracking")
            val tracking: ANNATrackingObject? = null,

        )
    }

    /**
     * This has the same fields as TitleData.TimeTable. The title's timetable uses the nested type,
     * not this one.
     */
    data class TimeTableData(

        @SerializedName("url")
        val url: String? = null,

        @SerializedName("tracking")
        val tracking: ANNATrackingObject? = null,

    )

    /**
     * layerTitle, detailTexts and landing are required. layerTitleTag and foldTracking are
     * optional.
     */
    data class GuideData(
        @SerializedName("layerTitle")
        override val layerTitle: String,

        @SerializedName("layerTitleTag")
        val layerTitleTag: ImageInfo? = null,

        @SerializedName("detailTexts")
        override val detailTexts: List<String>,

        @SerializedName("landing")
        override val landing: LandingData2,

        @SerializedName("foldTracking")
        override val foldTracking: OpenCloseTracking? = null,
    ) : GuideInterface {
        /**
         * The JSON key "url" is read into landingUrl, the name DisplayText2 expects.
         */
        data class LandingData2(
            @SerializedName("text")
            override val text: String,

            @SerializedName("url")
            override val landingUrl: String,

            @SerializedName("tracking")
            override val tracking: ANNATrackingObject?,

        ) : DisplayText2

        /**
         * Only the open alias is returned. It is null when the guide has no foldTracking.
         */
        override fun getFoldTrackingObject(): ANNATrackingObject? = this.foldTracking?.openTrackingAlias


    }
}
