/*
 * Holds text-item data in which only the scale type, title prefix and title vary. Every other
 * property is a fixed value or the interface's default, and the generated equality covers just
 * those three constructor fields.
 */
package app.home2

import kotlinx.collections.immutable.ImmutableList
import com.ralmelix.gds.component.common.ItemScaleType
import dealtext.DealTextItemCompact

data class HomeDescriptionData(
    override val itemScaleType: ItemScaleType,
    override val titlePrefix: String?,
    override val title: String?,
) : DealTextItemCompact {
    override val subtitle: String
        get() = super.subtitle
    override val maxLines: Int = 2
    override val action: ImmutableList<Any?>? = null
    override val spacing: Int
        get() = super.spacing
    override val lineCount: Int
        get() = super.lineCount
    override val titleMaxLines: Int?
        get() = when (itemScaleType) {
            ItemScaleType.MEDIUM, ItemScaleType.LARGE -> 2
            else -> null
        }
    override val titleFontSize: Int?
        get() = when (itemScaleType) {
            ItemScaleType.MEDIUM, ItemScaleType.LARGE -> 22
            else -> null
        }

    // nudgingLabels is always null and adds 0 to the hash.
    override fun hashCode(): Int {
        var result = itemScaleType.hashCode()
        result = 31 * result + (titlePrefix?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        // The final multiply makes the hash equal to one built over four fields with a null
        // fourth, and equal objects still hash alike.
        return 31 * result
    }

    override fun toString(): String {
        return "HomeDescriptionData(itemScaleType=$itemScaleType, titlePrefix=$titlePrefix, title=$title, nudgingLabels=null)"
    }
}
