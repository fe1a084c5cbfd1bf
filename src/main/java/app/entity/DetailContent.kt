package app.entity

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse
import app.model.ImageInfo
import entity.DetailAction

/**
 * The content of an item-page sub-section entry (a general section or an info box): its icon and
 * image, its three rows of display texts, its guide, warning flag, and title/subtitle/action.
 * A Kotlin interface (not Java) so that its data-class implementers (vip's DetailSubSectionItemData.Data,
 * AdditionalDetailSubSectionItemData.Data) override it with properties; Java callers still call the getters.
 */
interface DetailContent : DetailData, GeneralSectionData {
    val action: DetailAction?
        get() = null

    val icon: ImageInfo?

    val image: ImageInfo?

    val basicDisplays: List<DisplayText>?

    val secondaryDisplays: List<DisplayText>?

    val tertiaryDisplays: List<DisplayText>?

    val guide: ShippingModuleResponse.GuideData?

    val isWarning: Boolean

    val subtitle: String?
        get() = null

    val title: String?

    /** The texts an info box shows in one line (DisplayModuleRoot): its basic displays. */
    val texts: List<DisplayText>?
        get() = basicDisplays

    /** Sub-section content carries no period of its own; a general section drawn from it has no timer. */
    override val startDate: String?
        get() = null

    override val endDate: String?
        get() = null

    /** The parts of a detail section. */
    interface Section {
        /** A section's notice. */
        interface Notice {
            /** The notice's popup: its lines of text, one bullet each. */
            interface PopupItem {
                val textList: List<String>?
            }
        }
    }
}
