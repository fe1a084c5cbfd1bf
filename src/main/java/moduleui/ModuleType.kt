package moduleui

/**
 * The kind of a home tab module: list, grid and panel tabs, the related-items tab, and the
 * broadcast module with or without tabs. The tab holder picks its bottom button, footer and
 * broadcast rows by it.
 */
enum class ModuleType {
    ListTab,
    GridTab,
    PanelTab,
    RelatedTab,
    Broadcast,
    BroadcastTab,
}
