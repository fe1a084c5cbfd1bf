/*
 * Holds the views of layout navigation_bar, each looked up once by id while the binding is built.
 * inflate inflates the layout as a FrameLayout without attaching it, adds it to the parent only
 * when asked and a parent exists, then constructs the binding. The property initializers run
 * requireViewById in declaration order against that frame, so a missing id throws during
 * construction instead of leaving a null field. getRoot hands back the same frame that was passed
 * in.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import com.ebay.kr.ralmelix.R

/**
 * View binding of layout navigation_bar, the bottom bar GMKTNavigationBar inflates into itself: the
 * five tab buttons (home, search, smile home with its Lottie icon, recent views, My page), the top
 * button, the floating buttons with their close button, the bottom banner and the smile-home
 * speech bubble (center alert).
 */
class NavigationBarBinding(private val rootView: FrameLayout) : ViewBinding {
    /**
     * Every lookup searches the whole tree under rootView, so a view only needs its id to be
     * somewhere inside the frame, not at a fixed depth.
     */
    @JvmField val navigationContainer: LinearLayout = rootView.requireViewById<LinearLayout>(R.id.navi_container)
    @JvmField val homeButton: ImageView = rootView.requireViewById<ImageView>(R.id.btm_nav_btn_today)
    @JvmField val searchButton: ImageView = rootView.requireViewById<ImageView>(R.id.btm_nav_btn_ebay_search)
    @JvmField val smileHomeButton: ImageView = rootView.requireViewById<ImageView>(R.id.btm_nav_btn_link_smileHome)
    @JvmField val smileHomeLottie: LottieAnimationViewEx = rootView.requireViewById<LottieAnimationViewEx>(R.id.btm_nav_btn_link_top_btn)
    @JvmField val recentViewButton: AppCompatImageButton = rootView.requireViewById<AppCompatImageButton>(R.id.btm_nav_btn_order)
    /** The last seen item's picture over the recent-views button. */
    @JvmField val nbtImageView: ImageView = rootView.requireViewById<ImageView>(R.id.navi_recent_item_image)
    @JvmField val myPageButton: ImageView = rootView.requireViewById<ImageView>(R.id.btm_nav_btn_md_pick)
    @JvmField val topButton: ImageView = rootView.requireViewById<ImageView>(R.id.navi_btn_top)

    /**
     * The floating group pairs each button frame with its own background and logo images; the
     * close button is a separate view, not a child reference of either frame.
     */
    @JvmField val floatingButtonContainer: FrameLayout = rootView.requireViewById<FrameLayout>(R.id.navi_floating_container)
    @JvmField val floatingItemButton: FrameLayout = rootView.requireViewById<FrameLayout>(R.id.btm_nav_btn_link_item)
    @JvmField val ivFloatingBackground: AppCompatImageView = rootView.requireViewById<AppCompatImageView>(R.id.navi_floating_background)
    @JvmField val ivFloatingLogo: AppCompatImageView = rootView.requireViewById<AppCompatImageView>(R.id.navi_floating_logo)
    @JvmField val adCircleButton: FrameLayout = rootView.requireViewById<FrameLayout>(R.id.btm_nav_btn_link_popUp)
    @JvmField val ivChatFloatingSsgAdCircleBg: AppCompatImageView = rootView.requireViewById<AppCompatImageView>(R.id.navi_ad_circle_background)
    @JvmField val ivChatFloatingSsgAdCircle: AppCompatImageView = rootView.requireViewById<AppCompatImageView>(R.id.navi_ad_circle_logo)
    @JvmField val floatingCloseButton: ImageView = rootView.requireViewById<ImageView>(R.id.navi_btn_close)

    /**
     * The banner and its image and close views are found independently by id, so hiding the banner
     * container leaves these fields valid but their views not shown.
     */
    @JvmField val bottomBanner: RelativeLayout = rootView.requireViewById<RelativeLayout>(R.id.navi_bottom_banner)
    @JvmField val bottomBannerImage: ImageView = rootView.requireViewById<ImageView>(R.id.navi_bottom_banner_image)
    @JvmField val bottomBannerClose: ImageView = rootView.requireViewById<ImageView>(R.id.navi_bottom_banner_close)

    /**
     * The center alert is split into container, background, logo and text, each resolved on its
     * own so callers can change any one part without looking it up again.
     */
    @JvmField val centerAlertContainer: RelativeLayout = rootView.requireViewById<RelativeLayout>(R.id.smi_home_alert_container)
    @JvmField val centerAlertBackground: View = rootView.requireViewById<View>(R.id.smi_home_alert_background)
    @JvmField val centerAlertLogo: ImageView = rootView.requireViewById<ImageView>(R.id.smi_home_alert_logo)
    @JvmField val centerAlertText: TextView = rootView.requireViewById<TextView>(R.id.smi_home_alert_text)

    /** The search result screen's loading animation (hidden until shown). */
    @JvmField val primaryLottieView: LottieAnimationViewEx = rootView.requireViewById<LottieAnimationViewEx>(R.id.loading_lottie)
    /** The search result screen's empty-result animation (hidden until shown). */
    @JvmField val secondaryLottieView: LottieAnimationViewEx = rootView.requireViewById<LottieAnimationViewEx>(R.id.emptyView)

    /**
     * Declared as View although the stored root is a FrameLayout; callers that need the frame type
     * must cast.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java callers write NavigationBarBinding.inflate without going through the
         * companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NavigationBarBinding {
            // Passing false keeps inflate returning the new frame itself; with true it would
            // return the parent and this cast could fail.
            val root = inflater.inflate(R.layout.navigation_bar, parent, false) as FrameLayout
            // With a null parent the safe call skips addView even when attachToParent is true, so
            // the root comes back unattached.
            if (attachToParent) parent?.addView(root)
            return NavigationBarBinding(root)
        }
    }
}
