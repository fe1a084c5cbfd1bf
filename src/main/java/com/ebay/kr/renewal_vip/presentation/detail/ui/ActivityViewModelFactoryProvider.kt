/*
 * Returns the host activity's default ViewModel factory when invoked, so a fragment can create
 * view models scoped to the activity.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * The activity is looked up on each call, and requireActivity throws IllegalStateException if
     * the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
