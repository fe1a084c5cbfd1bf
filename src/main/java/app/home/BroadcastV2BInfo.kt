package app.home

/** Layout info of the broadcast V2 B module layout; it carries no values of its own. */
data object BroadcastV2BInfo : LayoutInfo
