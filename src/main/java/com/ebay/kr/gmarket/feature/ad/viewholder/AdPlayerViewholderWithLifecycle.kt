/*
 * A player view holder that also observes its owner's lifecycle, and registers itself only while
 * its view is attached.
 */
package com.ebay.kr.gmarket.feature.ad.viewholder

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ebay.kr.mage.arch.list.ListItem

abstract class AdPlayerViewholderWithLifecycle<T : ListItem<*>, VB : ViewBinding>(
    binding: VB,
    val lifecycleOwner: LifecycleOwner
) : AdPlayerViewHolder<T, VB>(binding), DefaultLifecycleObserver {

    override fun onViewAttached() {
        super.onViewAttached()
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Removing the observer on detach stops lifecycle callbacks from reaching a holder whose
        // view is gone.
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
