package hooking

import kotlinx.collections.immutable.ImmutableList

/**
 * Wraps one non-null ImmutableList<Any?>.
 */
data class HomeHookingPurchaseData(
    @JvmField val hookingPurchaseItems: ImmutableList<Any?>,
) {
    /** The hooking lines ([hookingPurchaseItems]), as the card info block reads them. */
    val items: ImmutableList<Any?>
        get() = hookingPurchaseItems
}
