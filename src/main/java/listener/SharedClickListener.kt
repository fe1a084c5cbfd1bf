package listener

import android.view.View
import app.shared.ClickTracker
import com.ebay.kr.ralmelix.lupin.popcorn.LupinFragment
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinBannerComponent

/**
 * A tap on a Lupin banner image (the dimmed popup's image is [kind] 24): sends the banner's UTS click
 * and opens its landing page through the fragment's view model, which then closes the popup.
 */
class SharedClickListener(
    private val component: LupinBannerComponent?,
    private val kind: Int,
    private val fragment: LupinFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        component?.tracking?.utsClick?.let { ClickTracker.trackClick(v, it, null, null, null, null) }
        component?.landingUrl?.takeIf { it.isNotEmpty() }?.let { fragment.viewModel.openLanding(it) }
    }
}
