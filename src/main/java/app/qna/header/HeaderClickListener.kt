package app.qna.header

import android.view.View
import app.navigation.UrlExecutorFactory
import app.qna.header.data.QnaHeaderData
import app.shared.ClickTracker

/**
 * A click on one of the header's four buttons ([kind] 0 write, 1 mine, 2 more, 3 guide, the order
 * of [QnaHeaderData]'s buttons): sends the button's click tracking, then opens its page.
 */
class HeaderClickListener(
    private val holder: QnaHeaderViewHolder,
    private val data: QnaHeaderData,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val button = data.buttons?.getOrNull(kind) ?: return
        ClickTracker.sendClick(v, button.tracking)
        button.landingUrl?.let { url ->
            val context = holder.itemView.context
            UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, true).execute(context)
        }
    }
}
