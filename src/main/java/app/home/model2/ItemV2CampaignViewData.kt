/*
 * Gathers everything one campaign module on the home screen shows: background, title header and
 * action, content groups, a bottom banner pager with its actions, a module button and tracking
 * data. For diffing, the module is keyed by templateCode and moduleSeq, while the content
 * comparison uses full equality over all twelve constructor values. Shared padding and spacing
 * sizes live in the companion object, and each instance creates its own stateHolder adapter.
 */
package app.home.model2

import app.action.DaldaRiaData
import app.adapter.MultiTypeAdapter
import app.common.BaseExposableDataItem
import app.home.background.HomeModuleBackgroundUiData
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.ebay.kr.ralmelix.feature.common.banner.BannerPagerData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import ui.heading.ModuleTitleHeaderData
import kotlinx.collections.immutable.ImmutableList

class ItemV2CampaignViewData(
    @JvmField val moduleBackgroundUiData: HomeModuleBackgroundUiData,
    @JvmField val moduleTitleHeaderData: ModuleTitleHeaderData?,
    @JvmField val titleActionData: TitleActionData?,
    @JvmField val contentGroups: ImmutableList<Any?>,
    val bottomBannerPagerData: BannerPagerData?,
    @JvmField val bottomBannerActionDataList: List<BottomBannerActionData>,
    @JvmField val moduleActionButtonRequestModel: ActionButtonComponentModel?,
    @JvmField val moduleActionButtonData: DaldaRiaData?,
    val aTracking: ATrackingData?,
    val showBottomDivider: Boolean,
    val templateCode: ContentType,
    @JvmField val moduleSeq: Int
) : BaseExposableDataItem(), Exposable {
    /** The bottom banner pager ([bottomBannerPagerData]), under the name the campaign section's compose lambda reads it by. */
    @JvmField
    val bannerPagerData: BannerPagerData? = bottomBannerPagerData

    companion object {
        // top padding is left at its default
        val contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)
        val smallSpacing = 8.dp
        val mediumSpacing = 10.dp
        val largeSpacing = 12.dp
    }

    /**
     * Created with each object and left out of equals and hashCode, so two equal view data objects
     * still hold separate adapters.
     */
    val stateHolder = MultiTypeAdapter(14)

    /**
     * Exposure is reported only when showBottomDivider is true; the tracking data itself comes
     * from aTracking below.
     */
    override fun isExposable(): Boolean {
        return showBottomDivider
    }

    override val exposure: AUTData?
        get() = aTracking?.exposure

    /**
     * Compares every constructor value but leaves out bannerPagerData and stateHolder;
     * bannerPagerData is the same reference as bottomBannerPagerData.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemV2CampaignViewData) return false

        if (moduleBackgroundUiData != other.moduleBackgroundUiData) return false
        if (moduleTitleHeaderData != other.moduleTitleHeaderData) return false
        if (titleActionData != other.titleActionData) return false
        if (contentGroups != other.contentGroups) return false
        if (bottomBannerPagerData != other.bottomBannerPagerData) return false
        if (bottomBannerActionDataList != other.bottomBannerActionDataList) return false
        if (moduleActionButtonRequestModel != other.moduleActionButtonRequestModel) return false
        if (moduleActionButtonData != other.moduleActionButtonData) return false
        if (aTracking != other.aTracking) return false
        if (showBottomDivider != other.showBottomDivider) return false
        if (templateCode != other.templateCode) return false
        if (moduleSeq != other.moduleSeq) return false
        return true
    }

    override fun hashCode(): Int {
        var result = moduleBackgroundUiData.hashCode()
        result = 31 * result + (moduleTitleHeaderData?.hashCode() ?: 0)
        result = 31 * result + (titleActionData?.hashCode() ?: 0)
        result = 31 * result + contentGroups.hashCode()
        result = 31 * result + (bottomBannerPagerData?.hashCode() ?: 0)
        result = 31 * result + bottomBannerActionDataList.hashCode()
        result = 31 * result + (moduleActionButtonRequestModel?.hashCode() ?: 0)
        result = 31 * result + (moduleActionButtonData?.hashCode() ?: 0)
        result = 31 * result + (aTracking?.hashCode() ?: 0)
        result = 31 * result + showBottomDivider.hashCode()
        result = 31 * result + templateCode.hashCode()
        // moduleSeq is already an Int and is added unchanged; for example, result 5 and moduleSeq
        // 3 give 31*5+3 = 158.
        result = 31 * result + moduleSeq
        return result
    }

    override fun toString(): String {
        return "ItemV2CampaignViewData(" +
                "moduleBackgroundUiData=$moduleBackgroundUiData, " +
                "moduleTitleHeaderData=$moduleTitleHeaderData, " +
                "titleActionData=$titleActionData, " +
                "contentGroups=$contentGroups, " +
                "bottomBannerPagerData=$bottomBannerPagerData, " +
                "bottomBannerActionDataList=$bottomBannerActionDataList, " +
                "moduleActionButtonRequestModel=$moduleActionButtonRequestModel, " +
                "moduleActionButtonData=$moduleActionButtonData, " +
                "aTracking=$aTracking, " +
                "showBottomDivider=$showBottomDivider, " +
                "templateCode=$templateCode, " +
                "moduleSeq=$moduleSeq" +
                ")"
    }

    /**
     * Two objects stand for the same module only when both template and sequence match, so the
     * same template at moduleSeq 2 and at moduleSeq 3 are different modules; the cast throws for
     * null or any other type.
     */
    override fun isItemsSame(other: Any?) = (other as ItemV2CampaignViewData).let {
        templateCode == it.templateCode && moduleSeq == it.moduleSeq
    }

    /**
     * Delegates to equals, so a change in any compared field, tracking data included, counts as a
     * content change.
     */
    override fun isContentsSame(other: Any?) = equals(other as ItemV2CampaignViewData)

}
