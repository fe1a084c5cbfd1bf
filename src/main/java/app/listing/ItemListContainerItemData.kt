/*
 * Turns an item-list container module into a filter list item whose exposure depends on its design
 * name. The design name picks the tracking area, and the exposure value is built from the module's
 * spm1.
 */
package app.listing

import app.common.BaseExposableItem
import filter.FilterItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

data class ItemListContainerItemData(
    val data: ItemListContainerViewModelData,
    val designName: String?,
) : BaseExposableItem(), FilterItem {
    /**
     * Built once on first read. For design "LCAT_SDLP" with spm1 "x", the area is LCAT_SDLP and
     * the value is ":x::0::0". A design name the mapping doesn't know, or a null one, leaves
     * exposure null.
     */
    override val exposure by lazy {
        getAreaTypeData()?.let {
            AUTData(
                area = it.areaName,
                placement = MageBuilder.DESIGN_TYPE.value,
                position = 0,
                designName = designName,
                value = ":${aTrackingData?.spm1}::0::0",
                criteriaM = it.criteria
            )
        }
    }

    /** The module's A-tracking data ([data]'s), which its exposure value is built from. */
    val aTrackingData
        get() = data.aTrackingData

    override fun getViewType(): Int {
        return 2
    }

    override fun isContentsSame(other: Any?): Boolean {
        return false
    }

    /**
     * Data class equality, so identity means the same data and the same design name.
     */
    override fun isItemsSame(other: Any?): Boolean {
        return equals(other)
    }

    /**
     * Unlike the other items, this one counts as a divider.
     */
    override fun isDivider(): Boolean {
        return true
    }

    override fun isHeader(): Boolean {
        return false
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        return true
    }

    override fun isExpandable(): Boolean {
        return false
    }

    /**
     * Compares against the enum constant names, so it matches only exact, case-sensitive strings.
     */
    private fun getAreaTypeData() : AreaType? {
        return when (designName) {
            DesignType.LCAT_SDLP.name -> {
                AreaType.LCAT_SDLP
            }
            DesignType.SCAT_SDLP.name -> {
                AreaType.SCAT_SDLP
            }
            DesignType.BRAND_SDLP.name -> {
                AreaType.BRAND_SDLP
            }
            DesignType.SMILE_SDLP.name -> {
                AreaType.SMILE_SDLP
            }
            // These six variants all share the SCAT_SDLP area.
            DesignType.LCAT3290_SDLP.name,
                DesignType.LCAT3285_SDLP.name,
                DesignType.LCAT3283_SDLP.name,
                DesignType.LCAT3282_SDLP.name,
                DesignType.SCAT8254_SDLP.name,
                DesignType.SBF_D_SDLP.name -> {
                AreaType.SCAT_SDLP
            }
            else -> {
                null
            }
        }
    }
}
