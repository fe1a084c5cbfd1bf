package modulelist

import app.home.ContentModuleData

/**
 * The indicator row of a tab module as its card draws it: how many tabs the module has, which one
 * is selected, the page the selected tab's expand or panel state shows, and whether the module is
 * on screen (an off-screen module's indicator does not animate).
 */
data class TabIndicators(
    val count: Int,
    val selectedIndex: Int,
    val page: Int,
    val isVisible: Boolean,
)

/** The indicator row of [model] for the selected tab [selectedIndex] at [page]. */
fun buildTabIndicators(selectedIndex: Int, page: Int, isVisible: Boolean, model: ContentModuleData): TabIndicators =
    TabIndicators(
        count = model.tabList?.size ?: 0,
        selectedIndex = selectedIndex,
        page = page,
        isVisible = isVisible,
    )
