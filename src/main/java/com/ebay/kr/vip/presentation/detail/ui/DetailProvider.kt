package com.ebay.kr.vip.presentation.detail.ui

/**
 * The item page's suppliers, one function object for several uses; [kind] picks the branch:
 * 1 retries the page's load (the load-state footer's retry: refresh, observing the first refresh),
 * 2 the rows of the page's list (the sticky layout manager finds its sticky headers among them).
 */
class DetailProvider(
    private val fragment: DetailFragment,
    private val kind: Int,
) : () -> List<*> {
    override fun invoke(): List<*> {
        return when (kind) {
            1 -> {
                fragment.refresh(true)
                emptyList<Any>()
            }
            else -> fragment.vipMageAdapter.currentItems()
        }
    }
}
