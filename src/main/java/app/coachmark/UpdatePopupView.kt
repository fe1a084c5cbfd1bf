/*
 * Fills an update popup laid out in root from UpdatePopupData, doing all of its work once in the
 * init block. It hides the close icon and shows the back image only for forced updates, and colors
 * the button from a hex string. It loads up to three images into a ViewPager with one dot tab per
 * image, then hooks up page changes, tab selection and the click and tracking areas. Views are
 * found lazily by ID in root, so root must already hold them when the constructor runs.
 */
package app.coachmark

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import app.dispatch.EmptyTracker
import app.gnb.UpdatePopupData
import app.review.ui.MultiPageChangeListener
import app.dispatch.AreaClickAction
import com.ebay.kr.ralmelix.ActivitySupplierAdapter
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.ViewClickDispatcher
import com.ebay.kr.ralmelix.main.manager.UpdatePopupManager.UpdateType
import com.ebay.kr.main.common.widget.BannerPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper
import log.LogDispatcher
import tracking.AreaBuilder
import common.StringUtils

class UpdatePopupView(@JvmField val root: ConstraintLayout, @JvmField val popupData: UpdatePopupData, @JvmField val insets: WindowInsetsCompat, @JvmField val navigator: ActivitySupplierAdapter) {
    /**
     * Each lookup runs on first use, which happens inside init, and is cached after that.
     */
    private val iconView by lazy { root.findViewById<ImageView>(R.id.iv_update_popup_close) }
    private val imageView by lazy { root.findViewById<ImageView>(R.id.iv_update_popup_image) }
    private val titleView by lazy { root.findViewById<TextView>(R.id.tv_update_popup_title) }
    private val viewPager by lazy { root.findViewById<ViewPager>(R.id.vp_update_popup) }
    private val tabLayout by lazy { root.findViewById<TabLayout>(R.id.tl_update_popup) }

    /** The page dots' tab layout, which the pager's MultiPageChangeListener (type 1) selects on each page change. */
    val pageTabLayout: TabLayout
        get() = tabLayout

    companion object {
        /**
         * Matches popupInfo.updateType against each UpdateType's type; a null popupInfo or an
         * unmatched value yields NONE, so only an exact FORCE match hides the close icon.
         */
        private fun findUpdateType(data: UpdatePopupData): UpdateType {
            val updateType = data.popupInfo?.updateType
            return UpdateType.values().find { it.type == updateType } ?: UpdateType.NONE
        }
    }

    init {
        val isForceUpdate = findUpdateType(popupData) == UpdateType.FORCE
        iconView.visibility = if (isForceUpdate) View.GONE else View.VISIBLE
        popupData.popupInfo?.let { updatePopupInfo ->
            imageView.visibility = if (isForceUpdate) View.VISIBLE else View.GONE
            SpdyConnectionHelper.loadImage(imageView, updatePopupInfo.backImageUrl)
            imageView.contentDescription = updatePopupInfo.backImageAlt
            titleView.text = updatePopupInfo.buttonInfo?.buttonText
            updatePopupInfo.buttonInfo?.buttonColor?.let { buttonColor ->
                // Parse the button color, falling back to black
                val color = runCatching {
                    // Example: "ff0000" becomes "#ff0000", and a longer string is cut to 9
                    // characters, the length of "#AARRGGBB". An empty result, or a length
                    // parseColor rejects such as "#12345", throws, is logged and gives black.
                    val buffer = StringBuffer(StringUtils.normalize(buttonColor))
                    if (buffer.length == 0) {
                        throw IllegalArgumentException("Empty string is invalid")
                    }
                    if (!buffer.startsWith('#')) {
                        buffer.insert(0, '#')
                    }
                    if (buffer.length > 9) {
                        buffer.setLength(9)
                    }
                    Color.parseColor(buffer.toString())
                }.getOrElse { e ->
                    LogDispatcher.instance.logException(e)
                    Color.BLACK
                }
                titleView.setBackgroundColor(color)
            }
        }

        // Pairs of URL and alt text, in the fixed order imageUrl, imageUrl1, imageUrl2; a null URL
        // drops its pair while a null alt is kept, so the list holds zero to three entries.
        val imageList = arrayListOf<Pair<String, String?>>().also { list ->
            popupData.popupInfo?.let {
                it.imageUrl?.let { imageUrl -> list.add(imageUrl to it.imageAlt) }
                it.imageUrl1?.let { imageUrl -> list.add(imageUrl to it.imageAlt1) }
                it.imageUrl2?.let { imageUrl -> list.add(imageUrl to it.imageAlt2) }
            }
        }

        viewPager.visibility = View.VISIBLE

        val bannerPagerAdapter = BannerPagerAdapter()
        val items = bannerPagerAdapter.items
        items.clear()
        items.addAll(imageList)
        bannerPagerAdapter.notifyDataSetChanged()
        viewPager.adapter = bannerPagerAdapter

        val imageCount = imageList.size
        // Old tabs are removed first so that the dot count always equals imageCount.
        tabLayout.removeAllTabs()
        // Add dot list if multiple images
        if (imageCount < 2) {
            tabLayout.visibility = View.GONE
        } else {
            tabLayout.visibility = View.VISIBLE
            // With three images this adds three dots, and only the first gets the on drawable;
            // addTab selects a tab only while tabCount is 0, so the first dot starts selected.
            for (i in 0 until imageCount) {
                val dot = tabLayout.newTab()
                val inflate = LayoutInflater.from(tabLayout.context).inflate(R.layout.item_banner_dot_and_text, null)
                inflate.findViewById<ImageView>(R.id.iv_dot).setBackgroundResource(if (i == 0) R.drawable.ic_banner_dot_on else R.drawable.ic_banner_dot)
                dot.setCustomView(inflate)
                tabLayout.addTab(dot, tabLayout.tabCount == 0)
            }
        }

        root.setOnClickListener(ViewClickDispatcher(3));

        viewPager.addOnPageChangeListener(MultiPageChangeListener(this, 1))
        tabLayout.addOnTabSelectedListener(TabBadgeListener())

        // The close area always gets ClickHandler code 0, but gets a tracking code only when
        // utsClose has an area code; build() runs after both are set.
        val closeAreaBuilder = AreaBuilder(iconView)
        popupData.popupInfo?.utsClose?.areaCode?.let { areaCode ->
            closeAreaBuilder.areaCode = AreaClickAction(areaCode, 2)
        }
        closeAreaBuilder.clickListener = ClickHandler(this, 0)
        closeAreaBuilder.build()

        // The button area mirrors the close area, using ClickHandler code 1 and the button's own
        // uts area code.
        val buttonAreaBuilder = AreaBuilder(titleView)
        popupData.popupInfo?.buttonInfo?.uts?.areaCode?.let { areaCode ->
            buttonAreaBuilder.areaCode = EmptyTracker(areaCode, 3)
        }
        buttonAreaBuilder.clickListener = ClickHandler(this, 1)
        buttonAreaBuilder.build()
    }
}
