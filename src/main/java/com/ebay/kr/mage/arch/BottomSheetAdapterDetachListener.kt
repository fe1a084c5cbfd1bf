/*
 * Fires at most once. On attach it only removes itself; on detach it also clears the adapter when
 * the view is a RecyclerView.
 */
package com.ebay.kr.mage.arch

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSheetAdapterDetachListener internal constructor() : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        (view as? RecyclerView)?.adapter = null
    }
}
