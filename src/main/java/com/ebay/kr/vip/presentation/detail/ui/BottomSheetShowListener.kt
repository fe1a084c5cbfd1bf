/*
 * Runs when the bottom sheet dialog appears: it first replays a stored general cart event if no
 * smile-fresh event is present, then sizes the sheet by the fragment's sub-item count. With more
 * than one sub-item the sheet is fixed at 80 percent of screen height and given STATE_COLLAPSED.
 * Otherwise it gets STATE_EXPANDED and its list wraps its content.
 */
package com.ebay.kr.vip.presentation.detail.ui

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarketui.activity.cart.GeneralEventType
import com.ebay.kr.gmarketui.activity.cart.SimpleCartEvent
import com.ralmelix.elbenix.impl.im.accs.getScreenHeight
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    val fragment: StaticModuleBottomSheetFragment
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        with(fragment) {
            // The general event is forwarded only when no smile-fresh event exists, and it carries
            // the module key as its connection key.
            if (smileFreshEvent.value == null && generalEvent.value != null) {
                handleCartEvent(
                    SimpleCartEvent(GeneralEventType, generalCartEvent = generalEvent.value, connectionKey = moduleKey.value),
                )
            }

            val bottomSheetDialog = di as BottomSheetDialog
            // If the Material sheet container is not found, onShow returns here and no sizing is
            // applied, though the cart event above has already been handled.
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return

            val behavior = BottomSheetBehavior.C(bottomSheet)

            if (subItems.size > 1) {
                behavior.K(BottomSheetBehavior.STATE_COLLAPSED)

                bottomSheet.updateLayoutParams {
                    height = 80 * context.getScreenHeight() / 100
                }
                behavior.J = false
                // The math is integer, so a 2000 px screen gives a 1600 px sheet, and 1200, three
                // quarters of that height, is passed here.
                behavior.J(75 * (80 * context.getScreenHeight() / 100) / 100)
            } else {
                behavior.K(BottomSheetBehavior.STATE_EXPANDED)
                // When the binding is null, the list height is left unchanged.
                binding?.run {
                    (d as RecyclerView).updateLayoutParams {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                behavior.J = true
            }
            behavior.I(true)
        }
    }
}
