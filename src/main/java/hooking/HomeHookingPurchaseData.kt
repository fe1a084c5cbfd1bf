package hooking

/**
 * Wraps one non-null BannerItemList.
 */
data class HomeHookingPurchaseData(
    val hookingPurchaseItems: BannerItemList,
)
