/*
 * Hosts the best-items screen: onCreate sets the layout, header type and page view path, and adds
 * the best fragment only on first creation. onResume sends a page view for that path every time
 * the screen comes back to the foreground. updateHeaderBanner passes the image, landing URL and
 * alt text to the app header and does nothing when there is no header.
 */
package com.ebay.kr.smiledelivery.home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import banner.BannerHeaderListener
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.core.tracker.api.Tracker
import com.ebay.kr.smiledelivery.home.fragment.WelmeTecBestFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelmeTecBestActivity : Hilt_WelmeTecBestActivity(), BannerHeaderListener {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WelmeTecBestActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun updateHeaderBanner(
        imageUrl: String,
        landingUrl: String,
        titleImageAlt: String
    ) {
        getAppHeader()?.setTitleBanner(imageUrl, landingUrl, titleImageAlt)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smile_delivery_best)

        getAppHeader()?.setHeaderType(5)

        setPageViewPath("/WelmeTec/Best")

        // After a restore, the fragment manager already holds the fragment tagged "BEST_FRAGMENT".
        // Replacing it again would throw away the restored instance and its state.
        if (null == savedInstanceState) {
            val fragment: Fragment = WelmeTecBestFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    fragment,
                    "BEST_FRAGMENT"
                )
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        Tracker.getInstance().sendPageView(pageViewPath, true)
    }
}
