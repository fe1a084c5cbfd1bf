package com.ebay.kr.vip.presentation.detail.ui

import com.google.android.material.appbar.AppBarLayout
import databinding.DetailFragmentBinding

/**
 * Work posted to the item page's views once they are laid out ([DetailFragment.postAppBarUpdate]).
 * Kind 1 opens the page's app bar fully, as [DetailDeferredAction] does for the loading skeleton;
 * other kinds do nothing.
 */
class DetailBindingRunnable(
    val binding: DetailFragmentBinding,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 1) {
            (binding.contentLayout.appBar as AppBarLayout).setExpanded(true)
        }
    }
}
