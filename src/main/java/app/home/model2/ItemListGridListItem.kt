/*
 * Home list row for an item grid template that also holds the selected tab. Building the row
 * writes moduleSeq and templateCode into the action button; for ItemGalleryX3C it also picks a
 * starting tab and writes that index into every tab model. createTabItems then builds tab view
 * data from currentIndex.
 */
package app.home.model2

import androidx.compose.foundation.draganddrop.a_2
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewholder.SelectionUpdater

data class ItemListGridListItem(
    val areaCode: String?,
    @JvmField
    val data: ItemTemplateModel,
    val templateCode: ContentType,
    val themeColor: String,
    val moduleSeq : Int,
    @JvmField
    val itemListGridSealed: a_2,
    val moduleKey : String
) : ExposureKeyHolder() {

    /**
     * Exposure tracking comes from the template's aTracking, and is null when that is absent.
     */
    override val exposure: AUTData? get() = data.aTracking?.exposure

    override fun getContentType(): ContentType? = templateCode

    /**
     * Selected tab index; it is written into the tab models only at construction, and
     * createTabItems may overwrite it later.
     */
    var currentIndex = 0

    init {
        data.actionButton?.let { it.position = moduleSeq }
        data.actionButton?.let { it.contentType = templateCode }
        // With null or empty tabs the range is empty and the index stays 0.
        if (templateCode == ContentType.ItemGalleryX3C) {
            // Start on a randomly chosen tab
            currentIndex = (0 until (data.tabs?.size ?: 0)).randomOrNull() ?: 0
            // Every tab model gets the same chosen index.
            data.tabs?.forEach { it.currentIndex = currentIndex }
        }
    }

    override fun isContentsSame(other: Any?): Boolean {
        other as ItemListGridListItem
        // themeColor counts here, but moduleSeq, moduleKey and itemListGridSealed do not.
        return data == other.data && areaCode == other.areaCode && templateCode == other.templateCode && themeColor == other.themeColor
    }

    override fun isItemsSame(other: Any?): Boolean {
        other as ItemListGridListItem
        // Rows with the same template code count as the same item, whatever their data.
        return templateCode == other.templateCode
    }

    fun createTabItems(selectionUpdater: SelectionUpdater?, initIndex: Int? = null, isSelected: Boolean = true): ArrayList<TabViewData>? {
        // A given initIndex replaces currentIndex before building, so with initIndex 2 every
        // TabViewData is told tab 2 is current.
        initIndex?.let { currentIndex = it }
        return data.tabs?.let {
            ArrayList(it.mapIndexed { index, tab ->
                TabViewData(index, tab.buildTrackingData(), themeColor, currentIndex, selectionUpdater, isSelected, uts = tab.uts)
            })
        }
    }
}
