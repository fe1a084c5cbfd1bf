package com.ebay.kr.ralmelix.lupin.popcorn

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import app.shared.ClickTracker
import app.ui.binding.LupinSheetBinding
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinBannerComponent
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed
import com.ebay.kr.ralmelix.lupin.popcorn.widget.LupinPopcornActionComponentButton

/*
 * What the Lupin state observer reads from the sheet, its fragment and its views: the banner image
 * of the sheet, the fragment's host activity, the state's dim flag, the action button's component
 * setter, and the click listeners of the banner and the dimmed popup.
 */

/** The sheet's banner image: the image view that the sheet shows for banner states. */
val LupinSheetBinding.iconView: AppCompatImageView
    get() = badgeView

/** The fragment's host (Fragment.mHost, shrunk to `state`); its [b] is the host activity. */
class LupinFragmentHost(@JvmField val b: FragmentActivity)

/** The fragment's host while it is attached to an activity, else null (as Fragment.getActivity()). */
val LupinFragment.state: LupinFragmentHost?
    get() = activity?.let { LupinFragmentHost(it) }

/** Whether the state dims the screen behind the popup. */
fun LupinUiStateSealed.isShowDim(): Boolean = isShowDim

/** Shows [component] on the button (the button's component property). */
fun LupinPopcornActionComponentButton.setActionButtonComponent(component: LupinActionButtonComponent?) {
    actionButtonComponent = component
}

/**
 * A tap on a banner image: sends the banner's UTS click and opens its landing page (the sheet then
 * closes, as the view model's openLanding does).
 */
class BannerClickListener(
    private val component: LupinBannerComponent?,
    private val fragment: LupinFragment,
    private val view: View,
) : View.OnClickListener {
    /** The push agreement banner's form: fragment first, then its banner. */
    constructor(fragment: LupinFragment, component: LupinBannerComponent?, view: View) : this(component, fragment, view)

    override fun onClick(v: View?) {
        component?.tracking?.utsClick?.let { ClickTracker.trackClick(v ?: view, it, null, null, null, null) }
        component?.landingUrl?.takeIf { it.isNotEmpty() }?.let { fragment.viewModel.openLanding(it) }
    }
}

/**
 * Taps on the dimmed popup that close it: [kind] 2 is a tap outside the card, 3 the close button,
 * whose tap also sends the close button's UTS click. The popup closes as back does.
 */
class PopupClickListener(private val fragment: LupinFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 3) {
            fragment.viewModel.getUiState()?.closeButtonModel?.tracking?.utsClick?.let {
                ClickTracker.trackClick(v, it, null, null, null, null)
            }
        }
        fragment.closeFromBack()
    }
}
