/*
 * Gson-mapped click action that either shows an alert or opens a landing URL.
 */
package app.home.model2

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.syrotro.corner.DialogClickHandler
import app.itemcard2.ActionHandler2
import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.BaseApplication

data class LandingAction(
    @SerializedName("alertMessage") private val alertMessage: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null

) : ActionHandler2 {
    /** Same as [openLanding] (the name the compose click dispatcher calls). */
    fun open(context: Context) = openLanding(context)

    /**
     * A non-empty alert message takes precedence: only the dialog is shown and landingUrl is
     * ignored.
     */
    fun openLanding(context: Context) {
        if (!alertMessage.isNullOrEmpty()) {
            AlertDialog.Builder(context).apply {
                setMessage(alertMessage)
                setPositiveButton(R.string.confirm, DialogClickHandler(10))
                create().show()
            }
            return
        }

        // When the application config is null nothing happens; otherwise the URL is resolved to an
        // executor and run with the same context.
        BaseApplication.config?.let {
            it.resolveExecutorFromString(context, landingUrl, false, true).execute(context)
        }
    }
}
