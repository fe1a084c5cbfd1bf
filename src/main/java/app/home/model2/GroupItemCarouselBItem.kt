/*
 * Turns a tabbed group carousel model into diffable view data: a tab strip through buildTabItems
 * and the selected tab's brand rows through buildItems. Both read the mutable selectedTabIndex,
 * and buildTabItems updates it when given an index, so calling it before buildItems makes the rows
 * follow the newly chosen tab. Items diff only by their template model.
 */
package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.CarouselTabBinder

data class GroupItemCarouselBItem(
    @JvmField
    val data: GroupItemCarouselTemplateModel<*>,
    val themeColor: String,
    val templateCode: ContentType
) : ExposureKeyHolder() {
    @JvmField
    var selectedTabIndex: Int = 0
    /**
     * Maps a tab index to the tabInfoIndex last passed to buildItems for that tab.
     */
    @JvmField
    val tabIndexMap = LinkedHashMap<Int, Int>()

    override fun getContentType(): ContentType = templateCode

    /** [templateCode], the content type the tab binder hands to each card it builds. */
    @JvmField
    val contentType: ContentType = templateCode

    override fun isContentsSame(other: Any): Boolean {
        return (other as GroupItemCarouselBItem).data == this.data
    }

    override fun isItemsSame(other: Any): Boolean {
        return (other as GroupItemCarouselBItem).data == this.data
    }

    /**
     * Records tabInfoIndex for the current tab first, so every row carries it; e.g. tab 2 with
     * tabInfoIndex 5 yields rows indexed 0..n-1, all with selectedTabIndex 5. Returns null when
     * tabs or the tab's components are null.
     */
    fun buildItems(binder: CarouselTabBinder, tabInfoIndex: Int): List<BrandTabViewData>? {
        tabIndexMap[selectedTabIndex] = tabInfoIndex
        return data.tabs?.get(selectedTabIndex)?.components?.mapIndexed { listItemIndex, componentModel ->
            BrandTabViewData(
                index = listItemIndex,
                data = componentModel.brand,
                selectedTabIndex = tabIndexMap[selectedTabIndex] ?: 0,
                listener = binder,
                type = ThemeStyle.highlightStyle,
            )
        }
    }

    fun buildTabItems(tabListener: Function1<Any?, Any?>?, selectedIndex: Int?): List<TabViewData>? {
        if (selectedIndex != null) {
            selectedTabIndex = selectedIndex
        }

        return data.tabs?.mapIndexed { index, model ->
            TabViewData(
                index = index,
                header = model.buildTrackingData(),
                themeColor = themeColor,
                selectedTabIndex = selectedTabIndex,
                listener = tabListener,
                imageTab = false,
                uts = model.uts,
            )
        }
    }

    override val exposure: AUTData?
        get() = data.aTracking?.exposure
}
