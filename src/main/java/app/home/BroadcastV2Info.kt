package app.home

/** Layout info of the broadcast V2 module layout; it carries no values of its own. */
data object BroadcastV2Info : LayoutInfo
