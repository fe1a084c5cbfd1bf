/*
 * Hosts the corner home screen: it shows the app header, adds SyroTroCornerFragment into the root
 * layout on a first create and takes the header title from the view model's header info.
 * Confirming in the header closes the activity, and refresh asks the view model to load its data
 * again.
 */
package com.ebay.kr.syrotro.corner.home

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RelativeRootBinding
import app.callback2.ActionListener
import app.alarm.settings.HeaderInfo

@AndroidEntryPoint
class SyroTroCornerActivity : Hilt_SyroTroCornerActivity() {

    private lateinit var binding: RelativeRootBinding
    val viewModel: SyroTroCornerHomeViewModel by viewModels()
    override val mainViewModel: RalmelixMainViewModel by viewModels()
    override val onAppHeaderClickListener = object : ActionListener {
        override fun onConfirm() {
            finish()
        }
        override fun onClose() {}
        override fun onMessage(str: String?) {}
    }

    override val pageName: String = "homeshoppinghome"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RelativeRootBinding.inflate(layoutInflater).also { setContentView(it.root) }
        appHeader?.showHeaderType(25)
        // Only on a first create, because after recreation the fragment manager restores the
        // fragment and adding it again would give two; the commit runs at once instead of being
        // queued.
        if (savedInstanceState == null) {
            val fragment = SyroTroCornerFragment()
            supportFragmentManager
                .beginTransaction()
                .add(binding.layoutRoot.id, fragment, null)
                .commitNowAllowingStateLoss()
        }
        setPageViewPath("/Syrotro/Home")
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.headerInfo.observe(this, ::setHeader)
    }

    fun refresh() {
        viewModel.loadData(false, true)
    }

    private fun setHeader(headerInfo: HeaderInfo?) {
        // The header's imageUrl is used as the title text; a null or empty value leaves the
        // current title in place.
        val title = headerInfo?.imageUrl
        if (!title.isNullOrEmpty()) {
            appHeader?.holder?.setTitle(title)
        }
    }

    /**
     * The companion serves as the navigator, so callers start the screen through the class name
     * without an instance.
     */
    companion object : SyroTroCornerNavigator {
        /** Starts the corner screen with the push animation ([SyroTroCornerIntentBuilder]). */
        override fun start(context: Context) {
            SyroTroCornerIntentBuilder().buildSpmIntent(context)
        }
    }
}
