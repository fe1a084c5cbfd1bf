/*
 * Activity base that keeps the app navigation bar's center icon in step with mainViewModel.
 * onCreate starts observing gnbAreaState before it asks for data, so the first answer is caught.
 * onResume attaches the view model to the bar, refreshes the bar's selection and asks for data
 * again. Each event shows the built-in smile icon, restyles the button and loads a remote image,
 * or resets the icon. When mainViewModel is null, as it is unless a subclass overrides it, each of
 * these steps is skipped.
 */
package com.ebay.kr.ralmelix.base.activity

import android.os.Bundle
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import app.gnb.GnbCenterAreaUiModel
import app.image.ImageUtils
import util.ViewUtils

abstract class GMKTBaseWithGnbActivity: Hilt_GMKTBaseWithGnbActivity() {
    open val mainViewModel: RalmelixMainViewModel? = null
    /**
     * Returns the web view's current URL on CommonWebViewActivity, otherwise this class's fully
     * qualified name.
     */
    val getCurrentPath: String
        get() = if (this is CommonWebViewActivity)
            this.currentUrl
        else this::class.java.name

    fun observeGnbCenterAreaData() {
        // Observed with this activity as lifecycle owner; each event refreshes the bar's selected
        // state before anything else.
        mainViewModel?.gnbAreaState?.observe(this) { event ->
            appNavBar?.updateSelectedState(this)
            appNavBar?.let { navBar ->
                event?.let { evt ->
                    val gnbData: GnbCenterAreaUiModel? = evt.value

                    // A missing staticIcon leaves the bar untouched, while an empty URL or a
                    // hidden icon resets it.
                    gnbData?.staticIcon?.let { iconInfo ->
                        if (iconInfo.imageUrl.isNotEmpty() && iconInfo.isVisible) {
                            // 스마일 아이콘 스타일 적용
                            if (navBar.viewModel?.cguid == iconInfo.imageUrl) {
                                // When the bar view model's cguid equals the image URL, the
                                // built-in smile icon is shown and no image is loaded.
                                navBar.showSmileIcon()
                            } else {
                                // Otherwise the button loses its background and takes the
                                // center-icon size and margins before the image is loaded into it.
                                with(navBar.binding.smileHomeButton) {
                                    setBackground(null)
                                    ViewUtils.setSize(
                                        this,
                                        navBar.context.resources.getDimensionPixelSize(R.dimen.app_nav_gnb_center_icon_width_height_energy),
                                        navBar.context.resources.getDimensionPixelSize(R.dimen.app_nav_gnb_center_icon_width_height)
                                    )
                                    ViewUtils.setMarginBottom(
                                        this,
                                        navBar.context.resources.getDimensionPixelSize(R.dimen.app_nav_gnb_center_icon_margin_bottom)
                                    )
                                    ViewUtils.setMarginStart(
                                        this,
                                        navBar.context.resources.getDimensionPixelSize(R.dimen.app_nav_gnb_center_icon_start_end_margin)
                                    )
                                    ViewUtils.setMarginEnd(
                                        this,
                                        navBar.context.resources.getDimensionPixelSize(R.dimen.app_nav_gnb_center_icon_start_end_margin)
                                    )

                                    // Default options, no placeholder (mask 28 = 4 | 8 | 16).
                                    ImageUtils.loadImageWithOptions(this, iconInfo.imageUrl, null, null, false, 28)
                                }
                            }
                        } else {
                            navBar.resetSmileIcon()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeGnbCenterAreaData()
        mainViewModel?.getGnbCenterAreaData()
    }

    override fun onResume() {
        super.onResume()
        // Reattached on every resume, after which the selection and the center-icon data are
        // refreshed.
        appNavBar?.viewModel = mainViewModel
        appNavBar?.updateSelectedState(this)
        mainViewModel?.getGnbCenterAreaData()
    }

}
