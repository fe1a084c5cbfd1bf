package action.data

/**
 * The module's own bottom action buttons: the landing ([DaldaRiaData]), expand ([ActionExpandData])
 * and refresh ([ActionRefreshData]) buttons. The action button composable draws any of them with
 * the button state it keeps for the module, and picks the kind's own drawing from there.
 */
interface BottomActionHost : app.action.DaldaRiaData
