package databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout express_shop_home_layout (the express shop home: address bar, list under
 * its pull-to-refresh, progress bar). The fragment looks the children up itself and hands over the
 * root, the binding's kind and the address bar.
 */
class ExpressShopHomeLayoutBinding(
    private val rootView: RelativeLayout,
    @JvmField val kind: Int,
    @JvmField val addressInfo: View,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
