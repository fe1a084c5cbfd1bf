/*
 * Hosts the corner home screen and keeps the app header in step with whichever fragment the corner
 * home reports. onCreate sets the layout and header type. init then attaches the single, lazily
 * created corner home fragment, hands it the header listener and sends the page view, and a
 * screen-info tag follows. On each header change, the listener shows the home button for any
 * fragment other than the corner home. It also sets a title banner when an image URL is present.
 * start opens the screen with task flags and a push animation.
 */
package com.ebay.kr.smiledelivery.home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity
import com.ebay.kr.mage.common.extension.replaceFragmentInActivityAllowingStateLoss
import com.ebay.kr.mage.ui.googletag.GoogleTagTracker
import com.ebay.kr.smiledelivery.home.data.HeaderInfo
import com.ebay.kr.smiledelivery.home.fragment.WelmeTecCornerHomeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelmeTecHomeActivity : Hilt_WelmeTecHomeActivity() {
    /**
     * The fragment is created on first access, so every getCornerHomeFragment call within one
     * activity instance returns the same fragment.
     */
    private val cornerHomeFragmentLazy: Lazy<WelmeTecCornerHomeFragment> = lazy { WelmeTecCornerHomeFragment() }
    private val headerInfoListener: HeaderInfoListener = HeaderInfoChangeListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welmetec_home)

        getAppHeader()?.setHeaderType(5)

        init()

        GoogleTagTracker.send(GoogleTagTracker.ScreenInfo.welmeTecHome())
    }

    private fun init() {
        getCornerHomeFragment().also { fragment ->
            fragment.setHeaderListener(headerInfoListener)
            this.replaceFragmentInActivityAllowingStateLoss(
                fragment,
                R.id.fragment_container
            )
        }

        sendPageView("/welmetec/home", true)
    }

    private fun getCornerHomeFragment(): WelmeTecCornerHomeFragment {
        return cornerHomeFragmentLazy.value
    }

    /** The header change as the corner home reports it (its name for [HeaderInfoListener]'s call). */
    interface HeaderListener {
        fun onHeaderChanged(fragment: Fragment, headerInfo: HeaderInfo?)
    }

    interface HeaderInfoListener : HeaderListener {
        fun onHeaderInfoChanged(fragment: Fragment, headerInfo: HeaderInfo?)

        /**
         * Routes the generic onHeaderChanged to onHeaderInfoChanged. Implementers write only the
         * latter, and callers holding a plain HeaderListener still reach it.
         */
        override fun onHeaderChanged(fragment: Fragment, headerInfo: HeaderInfo?) = onHeaderInfoChanged(fragment, headerInfo)
    }

    private inner class HeaderInfoChangeListener : HeaderInfoListener {
        override fun onHeaderInfoChanged(fragment: Fragment, headerInfo: HeaderInfo?) {
            // Compares exact classes. The corner home itself hides the button, while any other
            // fragment, a subclass included, shows it.
            val isShowHomePageButton = fragment::class.java != WelmeTecCornerHomeFragment::class.java
            getAppHeader()?.setHomeButtonVisible(isShowHomePageButton)
            val imageUrl = headerInfo?.imageUrl
            // A null headerInfo or an empty image URL leaves the current banner as it is. The
            // landing URL may be null, and the alt text always comes from the home logo string.
            if (!imageUrl.isNullOrEmpty()) {
                val landingUrl = headerInfo?.landingUrl
                getAppHeader()?.setTitleBanner(imageUrl, landingUrl, getString(R.string.home_logo_alt))
            }
        }
    }

    companion object {
        fun start(context: Context?) {
            context?.let {
                val intent = Intent(it, WelmeTecHomeActivity::class.java).apply {
                    // NEW_TASK allows a context that is not an activity to start it. SINGLE_TOP
                    // reuses an instance already on top instead of stacking another.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }

                val animationType = "ANIM_TYPE_PUSH"
                // The same animation type is stored on the intent and applied to the caller's
                // context right after startActivity.
                BaseFragmentActivity.putAnimType(intent, animationType)
                it.startActivity(intent)
                BaseFragmentActivity.applyAnimType(it, animationType)
            }
        }
    }
}
