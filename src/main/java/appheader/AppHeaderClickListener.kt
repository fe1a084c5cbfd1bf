package appheader

import android.view.View
import app.callback2.ActionListener

/**
 * The app header's buttons as a screen handles them by name: close, back, a header link and any
 * other header view's click. As the header's ActionListener, close is [onKeyClosed], confirm (the
 * back button) is [onKeyBackPressed] and a message is the header link [onHeaderLandingUrl].
 */
interface AppHeaderClickListener : ActionListener {
    fun onKeyBackPressed()

    fun onKeyClosed()

    fun onHeaderLandingUrl(url: String?)

    fun onClick(view: View?)

    override fun onClose() = onKeyClosed()

    override fun onConfirm() = onKeyBackPressed()

    override fun onMessage(str: String?) = onHeaderLandingUrl(str)
}
