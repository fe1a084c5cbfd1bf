package com.ebay.kr.main.domain.section.data.local

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import color.ColorParser
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.ralmelix.main.data.SectionData
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Section(
    val sectionSeq: Long,
    val sectionContentSeq: Long,
    val sectionNm: String,
    val priority: Int = 0,
    val isNew: Boolean = false,
    val isDefault: Boolean = false,
    val isUse: Boolean,
    val pageApiUrl: String?,
    val pageApiData: String?,
    val pageTypeSeq: Long,
    val webUrl: String?,
    val titleImage: String?, // 이미지 주소
    val imageUrl: String, // 이미지 주소
    val topGradientColor: List<String>,
    val searchBarGradientColor: List<String>,
    val themeColor: String,
    val cartIconColor: String,
    val cartBadgeFontColor: String,
    val cartBadgeColor: String,
    val selectedTabFontColor: String,
    val unselectedTabFontColor: String,
    val isWhiteStatusBarIcon: Boolean,
    val uts: UTSTrackingDataV2?,
    val aTrackingData: ATrackingData? = null,
    /** Closed by the user: kept in the local table, left out of the home tabs. */
    var isClose: Boolean = false,
) : Parcelable, ListItem<Section> {

    /** An open section, for Java callers that pass every other field (the parcel reader). */
    constructor(
        sectionSeq: Long, sectionContentSeq: Long, sectionNm: String, priority: Int, isNew: Boolean,
        isDefault: Boolean, isUse: Boolean, pageApiUrl: String?, pageApiData: String?, pageTypeSeq: Long,
        webUrl: String?, titleImage: String?, imageUrl: String, topGradientColor: List<String>,
        searchBarGradientColor: List<String>, themeColor: String, cartIconColor: String,
        cartBadgeFontColor: String, cartBadgeColor: String, selectedTabFontColor: String,
        unselectedTabFontColor: String, isWhiteStatusBarIcon: Boolean, uts: UTSTrackingDataV2?,
        aTrackingData: ATrackingData?,
    ) : this(
        sectionSeq, sectionContentSeq, sectionNm, priority, isNew, isDefault, isUse, pageApiUrl, pageApiData,
        pageTypeSeq, webUrl, titleImage, imageUrl, topGradientColor, searchBarGradientColor, themeColor,
        cartIconColor, cartBadgeFontColor, cartBadgeColor, selectedTabFontColor, unselectedTabFontColor,
        isWhiteStatusBarIcon, uts, aTrackingData, false,
    )

    /**
     * A home tab row from the server's section list: the section's own row when [subSection] is
     * null, else one row of a sub-section listed under it (sectionLevel 2). The row takes the
     * sub-section's fields where it has one; the tracking data stays the tab's.
     */
    constructor(section: SectionData, subSection: SectionData?) : this(
        sectionSeq = (subSection ?: section).sectionSeq.toLong(),
        sectionContentSeq = (subSection ?: section).sectionContentSeq.toLong(),
        sectionNm = (subSection ?: section).sectionNm ?: "",
        priority = (subSection ?: section).priority,
        isNew = (subSection ?: section).isNew,
        isDefault = (subSection ?: section).isDefault,
        isUse = (subSection ?: section).isUse,
        pageApiUrl = (subSection ?: section).pageApiUrl,
        pageApiData = (subSection ?: section).pageApiData,
        pageTypeSeq = (subSection ?: section).pageTypeSeq.toLong(),
        webUrl = (subSection ?: section).mWebUrl,
        titleImage = (subSection ?: section).titleImage,
        imageUrl = (subSection ?: section).imageUrl ?: "",
        topGradientColor = section.topGradientColor ?: emptyList(),
        searchBarGradientColor = section.searchBarGradientColor ?: emptyList(),
        themeColor = section.themeColor ?: "",
        cartIconColor = section.cartIconColor ?: "",
        cartBadgeFontColor = section.cartBadgeFontColor ?: "",
        cartBadgeColor = section.cartBadgeColor ?: "",
        selectedTabFontColor = section.sectionTabFontColor ?: "",
        unselectedTabFontColor = section.tabColor ?: "",
        isWhiteStatusBarIcon = section.statusBarFontColor.equals("white", ignoreCase = true),
        uts = (subSection ?: section).uts ?: section.uts,
        aTrackingData = (subSection ?: section).aTracking ?: section.aTracking,
    ) {
        if (subSection != null) {
            sectionLevel = 2
        }
    }

    fun colorListToGradientDrawable(
        context: Context?,
        colorStringList: List<String>,
        @ColorRes defaultColorResInt: Int
    ): GradientDrawable {
        // Falls back to black when the context is null or the resource lookup throws.
        val black = runCatching {
            context?.getColor(defaultColorResInt)
        }.getOrNull() ?: Color.BLACK
        val colors = if (colorStringList.isEmpty()) {
            listOf(black)
        } else {
            // Unparsable entries become the fallback color rather than being dropped, so the stop
            // count always equals the input size.
            colorStringList.map {
                ColorParser.parseColor(it) ?: black
            }
        }

        // One color, including the empty-list case, is a solid fill; two or more become a
        // left-to-right gradient.
        return if (colors.size == 1) {
            GradientDrawable().apply {
                setColor(colors.first())
            }
        } else {
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors.toIntArray()
            )
        }
    }

    fun parseColor(
        context: Context,
        colorString: String,
        @ColorRes defaultColorResInt: Int
    ): Int {
        // The resource color is used only when parsing returns null; black if that lookup throws.
        return runCatching {
            ColorParser.parseColor(colorString)
                ?: context.getColor(defaultColorResInt)
        }.getOrNull() ?: Color.BLACK
    }

    override fun isItemsSame(other: Section): Boolean {
        return this == other
    }

    override fun isContentsSame(other: Section): Boolean {
        return false
    }

    /**
     * The section's place among the open home tabs (0, 1, 2, ...); -1 once the user closed it in the
     * section edit list. Kept in the local table, not in the parcel.
     */
    @IgnoredOnParcel
    var index: Int = 0

    /** 1 for a home tab of its own, 2 for a sub-section listed under one. */
    @IgnoredOnParcel
    var sectionLevel: Int = 1

    /** The section's click tracking in the section edit list: its tab's tracking ([uts]). */
    val utsSectionLayer: UTSTrackingDataV2?
        get() = uts

    /** A default tab stays in place in the section edit list: it can be neither moved nor closed. */
    val isFixed: Boolean
        get() = isDefault

    /** When the server last changed the section list (epoch millis); only a tab's own row carries it. */
    @IgnoredOnParcel
    var totalUpdateDateMs: Long = 0L
}
