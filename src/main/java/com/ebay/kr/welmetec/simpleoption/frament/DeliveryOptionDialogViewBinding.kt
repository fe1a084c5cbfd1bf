package com.ebay.kr.welmetec.simpleoption.frament

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ebay.kr.ralmelix.R

/**
 * View binding of layout delivery_option_dialog_view, the renewed option sheet that
 * RenewalSimpleOptionDialogFragment binds over the view its base sheet inflates.
 */
class DeliveryOptionDialogViewBinding private constructor(
    private val root: FrameLayout,
    val rootLayout: LinearLayout,
    val titleView: TextView,
    val closeButton: ImageView,
    val textView: TextView,
    val cancelButton: Button,
    val confirmButton: Button,
    val loadingLayout: FrameLayout
) : ViewBinding {

    override fun getRoot(): FrameLayout = root

    companion object {
        /** Binds the sheet's views; a view of another layout throws NullPointerException. */
        @JvmStatic
        fun bind(view: View): DeliveryOptionDialogViewBinding =
            DeliveryOptionDialogViewBinding(
                view as FrameLayout,
                view.findViewById(R.id.rootLayout),
                view.findViewById(R.id.titleView),
                view.findViewById(R.id.closeButton),
                view.findViewById(R.id.textView),
                view.findViewById(R.id.cancelButton),
                view.findViewById(R.id.confirmButton),
                view.findViewById(R.id.loadingLayout)
            )
    }
}
