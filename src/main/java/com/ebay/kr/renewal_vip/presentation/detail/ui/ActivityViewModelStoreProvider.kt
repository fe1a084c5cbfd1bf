/*
 * Returns the host activity's ViewModelStore when invoked, so view models obtained from a fragment
 * are shared at activity scope.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * The store is fetched on each call and fails while the fragment is detached from its
     * activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
