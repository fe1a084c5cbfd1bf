/*
 * Provides a fragment base that passes its layout and optional view ids straight to MageFragment
 * and adds one step once the view exists. The root view, if it is a ViewGroup, is handed to
 * setLogScreenName with the concrete subclass's simple class name.
 */
package com.ebay.kr.ralmelix.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import com.ebay.kr.mage.arch.MageFragment

abstract class RalmelixLogFragment<VM : ViewModel>(
        @LayoutRes layout: Int,
        @IdRes recyclerId: Int? = null,
        @IdRes swipeRefreshId: Int? = null,
        @IdRes emptyItemId: Int? = null,
        @IdRes loadingIndicatorId: Int? = null,
        isAutoSubmit: Boolean = true,
        @IdRes customSwipeRefreshId: Int? = null,
        @LayoutRes customSwipeRefreshHeaderId: Int? = null
) : MageFragment<VM>(
        layout,
        recyclerId,
        swipeRefreshId,
        emptyItemId,
        loadingIndicatorId,
        isAutoSubmit,
        customSwipeRefreshId,
        customSwipeRefreshHeaderId
) {
    /**
     * Runs after the base setup, and uses javaClass at runtime, so a subclass named ItemFragment
     * is logged as "ItemFragment". A root that is not a ViewGroup is skipped silently.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view as? ViewGroup)?.run { setLogScreenName(this, this@RalmelixLogFragment.javaClass.simpleName) }
    }
}
