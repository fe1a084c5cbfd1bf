/*
 * Hosts a sliding panel with touch disabled and registers a BannerPanelSlideListener on it. It
 * observes the ScopedViewModel result and adds a HomeFragment child on first creation. The binding
 * is lazy and kept for the fragment's lifetime, so onCreateView hands back the same root each time
 * the view is created.
 */
package com.ebay.kr.main.domain.home.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commitNow
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import com.ebay.kr.main.domain.home.main.viewmodels.ScopedViewModel
import app.ui.binding.SlidingPanelBinding

class HomeBannerFragment : Hilt_HomeBannerFragment() {

    @JvmField
    var initialized = false

    val ralmelixMainViewModel by activityViewModels<RalmelixMainViewModel>()
    private val homeMainViewModel by activityViewModels<ScopedViewModel>()

    /**
     * The layout is inflated once per fragment instance with no parent, so a recreated view reuses
     * this same root.
     */
    val binding by lazy { DataBindingUtil.inflate<SlidingPanelBinding>(layoutInflater, R.layout.new_home_banner_fragment, null, false) }

    private var slideListener: BannerPanelSlideListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        with(binding.slidingPanel) {
            setTouchEnabled(false)
            val listener = BannerPanelSlideListener(this@HomeBannerFragment, binding, this)
            // Removing the previous listener before adding the new one keeps one entry per
            // fragment when onViewCreated runs again. The shared list is locked while it changes.
            synchronized(panelSlideListeners) {
                slideListener?.let { panelSlideListeners.remove(it) }
                panelSlideListeners.add(listener)
            }
            slideListener = listener
        }

        homeMainViewModel.result.observe(viewLifecycleOwner) { onResult(it) }

        // After a restore, the fragment manager brings the child back by itself, so adding it
        // again would create a duplicate HomeFragment.
        if (savedInstanceState == null) {
            childFragmentManager.commitNow {
                add(R.id.child_container, HomeFragment(), "HOME_FRAGMENT")
            }
        }
    }

    private fun onResult(result: Any?) {
    }
}
