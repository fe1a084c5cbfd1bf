package A

import com.ebay.kr.vip.presentation.detail.ui.DetailFragment

/**
 * Work run once a view is about to be drawn (handed to OneShotPreDrawListener.add); kind selects
 * the work and the other arguments are read by it. Kind 10 (DetailStateObserver, when the item
 * page's header opens): the header list has its new height, so the page's fragment places its
 * sticky tab again. Other kinds do nothing.
 */
class d_2(
    val view: Any?,
    val kind: Int,
    val target: Any?,
    val owner: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            10 -> (owner as DetailFragment).updateStickyTabPosition()
        }
    }
}
