package app.home

import app.home.model2.CarouselMoreButtonComponentViewModel
import modulefooter.ModuleFooter
import moduleui.ModuleType

/**
 * The UI data of one home tab module as the tab holder (app.home.tab.TabComponentHolder) hands it
 * to BroadCastCard: the module kind, its tab row, column count, footer and bottom button, plus the
 * per-composition values the holder fills in through copy() (the selected tab's contents, the
 * broadcast rows, the clock, the attach state and the tab indicators).
 *
 * [ContentModuleData.getUiData] builds it from the module's [V2HomeModuleUiData].
 * Members whose element type the holder does not name are kept as Any?.
 */
data class ModuleUiData(
    val moduleType: ModuleType,
    val tabData: TabData,
    val columnCount: Int = 1,
    val footer: ModuleFooter? = null,
    /** Whether an expand button is shown even when every tab fits on a single page. */
    val showSinglePageButton: Boolean = false,
    val tabContents: List<Any?>? = null,
    val actionButton: ActionButtonUiData? = null,
    val moreButton: CarouselMoreButtonComponentViewModel? = null,
    /** The clock broadcast modules count down against; 0L for the other modules. */
    val currentTime: Long = 0L,
    val broadcastItems: List<Any?>? = null,
    val tabBroadcastItems: List<Any?>? = null,
    val selectedTabContent: Any? = null,
    val displayOption: Any? = null,
    val isVisible: Boolean = false,
    val tabIndicators: Any? = null,
    /**
     * The module's own UI data this was built from (its V2HomeModuleUiData), which the card draws
     * with the values above applied.
     */
    val section: Any? = null,
)
