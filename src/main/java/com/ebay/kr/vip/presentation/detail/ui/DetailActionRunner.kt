package com.ebay.kr.vip.presentation.detail.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DetailActionRunner(
    val fragment: DetailFragment,
    val kind: Int,
) : () -> Any? {
    /**
     * Kind 0 launches showBuyBox in the view lifecycle scope, so it is cancelled when the view is
     * destroyed.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.showBuyBox() }
        1 -> {
            fragment.requireBinding().optionLayout.panel.hide()
            Unit
        }
        2 -> ArrayList(fragment.vipMageAdapter.getCurrentList().orEmpty())
        else -> {
            fragment.activity?.finish()
            Unit
        }
    }
}
