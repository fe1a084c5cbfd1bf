package hooking

import kotlinx.collections.immutable.ImmutableList

/**
 * Wraps one non-null ImmutableList<Any?>.
 */
data class HomeHookingPurchaseData(
    @JvmField val hookingPurchaseItems: ImmutableList<Any?>,
)
