package com.ebay.kr.vip.presentation.detail.ui

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.ebay.kr.ralmelix.R
import com.ebay.kr.vip.presentation.option.view.OptionSheetLayout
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

/** The option sheet inside the page's option layout (the option container's sheet), or null when it is not there. */
val FrameLayout.panel: OptionSheetLayout?
    get() = findViewById(R.id.option_wrap)

/** Slides the option sheet down; nothing when there is no sheet. */
fun OptionSheetLayout?.hide() {
    this?.dismiss()
}
