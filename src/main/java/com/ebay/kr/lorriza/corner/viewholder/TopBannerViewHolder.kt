/*
 * Shows a rotating banner carousel built on a ViewPager with a large virtual page count, and
 * advances it on a timer. Binding builds the pager adapter, wires accessibility and page spacing,
 * and installs a page listener. That listener maps each virtual page back to a banner index kept
 * in selectedPosition, updates the indicator and description, and starts or stops auto-scroll with
 * the scroll state. Auto-scroll is a main-looper Handler that moves one page every 4 seconds and
 * re-posts itself through the holder's field, so clearing that field ends the loop. The adapter
 * fills in per-banner accessibility text on the item as pages are created, and a tap opens the
 * banner at selectedPosition.
 */
package com.ebay.kr.lorriza.corner.viewholder

import action.ActionRegistry
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.lorriza.corner.data.BannerItem
import com.ebay.kr.lorriza.corner.data.TopBannerItem
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BannerItemBinding
import com.ebay.kr.gmarket.databinding.TopBannerViewHolderBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.mage.common.extension.screenWidth
import com.ebay.kr.mage.common.isTouchExplorationActive
import com.ebay.kr.mage.common.setAsCustomSeekBar

class TopBannerViewHolder constructor(parent: ViewGroup) : MageViewHolder<TopBannerItem>(parent, R.layout.item_top_banner_v2) {
    private val binding: TopBannerViewHolderBinding by lazy { TopBannerViewHolderBinding.bind(itemView) }
    private var adapter: BannerPagerAdapter? = null
    /**
     * Banner index, not virtual page, kept in 0 until banners.size; it survives rebinding and is
     * used by clicks and the initial page.
     */
    private var selectedPosition = 0
    private var autoScrollHandler: AutoScrollHandler? = null
    private val autoScrollDelay = 4000L

    /**
     * Wraps from the last virtual page back to the first; with 3 banners, page 2999 of 3000 goes
     * to 0.
     */
    private fun showNextPage() {
        binding.pager.let { pager ->
            adapter?.let {
                if (pager.currentItem + 1 < it.count) {
                    pager.currentItem = pager.currentItem + 1
                } else {
                    pager.currentItem = 0
                }
            }
        }
    }

    /**
     * From virtual page 0 this jumps to the last page, count - 1.
     */
    private fun showPreviousPage() {
        binding.pager.let { pager ->
            adapter?.let { adpt ->
                if (pager.currentItem - 1 < 0) {
                    pager.currentItem = adpt.count - 1
                } else {
                    pager.currentItem = pager.currentItem - 1
                }
            }
        }
    }

    /**
     * 페이지 사이 간격 여백이 생기도록 압축하여 보여주도록 설정
     */
    private fun configurePager() {
        // Offset is the screen width minus 320dp in pixels; a 1080px screen at density 3 gives
        // 1080 - 960 = 120, so the page margin is -120px.
        val offset = (context.screenWidth - 320 * Resources.getSystem().displayMetrics.density).toInt()
        binding.pager.pageMargin = -offset
        // Every page's translationX is reset to 0 while scrolling.
        binding.pager.setPageTransformer(false) { view, position ->
            view.translationX = 0f
        }
    }

    private fun setupAccessibility() {
        // The pager's previous/next actions step one page using the same wrap-around rules as the
        // timer.
        binding.pager.setAsCustomSeekBar(
            context.getString(R.string.banner_default_text),
            { showPreviousPage() },
            { showNextPage() }
        )
    }

    private fun startAutoScroll() {
        // The handler is created lazily on the main looper, so its ticks run on the UI thread.
        if (autoScrollHandler == null) {
            autoScrollHandler = AutoScrollHandler(Looper.getMainLooper())
        }
        // Clearing first keeps at most one pending tick, since this handler only ever uses message
        // 0.
        autoScrollHandler?.removeMessages(0)
        autoScrollHandler?.sendEmptyMessageDelayed(0, autoScrollDelay)
    }

    private fun stopAutoScroll() {
        autoScrollHandler?.removeMessages(0)
        // Nulling the field also stops a running loop, because handleMessage re-posts through this
        // field rather than through itself.
        autoScrollHandler = null
    }

    override fun onItemRecycled() {
        super.onItemRecycled()
        // Stopping on recycle keeps ticks from moving a pager that no longer shows this item.
        stopAutoScroll()
    }

    inner class AutoScrollHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // While touch exploration is on, the loop ends without re-posting; the scroll-state
            // listener also refuses to restart it in that mode.
            if (binding.pager.isTouchExplorationActive) {
                stopAutoScroll()
                return
            }

            showNextPage()

            // If the page change has already called stopAutoScroll through the listener, the field
            // is null and nothing is posted; the next idle state restarts the timer.
            autoScrollHandler?.sendEmptyMessageDelayed(0, autoScrollDelay)
        }
    }

    override fun bindItem(item: TopBannerItem) {
        // With null banners the bind does nothing, and the previous adapter and timer stay as they
        // were.
        item.source.banners?.let { banners ->
            adapter = BannerPagerAdapter(banners)
            setupAccessibility()
            configurePager()
            binding.pager.adapter = adapter
            // Removing old listeners keeps a previous item's listener, with its own banner count
            // and alt texts, from reacting to this item's pages.
            binding.pager.clearOnPageChangeListeners()
            binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Maps the virtual page to a banner; page 1502 with 3 banners gives 2.
                    selectedPosition = position % banners.size
                    binding.pagerIndicator.setSelection(selectedPosition)
                    if (binding.pager.isTouchExplorationActive) {
                        binding.pager.announceForAccessibility(item.bannersAltText[selectedPosition])
                    }
                    binding.pager.contentDescription = item.bannersAltText[selectedPosition]
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Only the idle state outside touch exploration restarts the timer; dragging
                    // and settling stop it, so a swipe resets the 4-second wait.
                    if (state == ViewPager.SCROLL_STATE_IDLE && !binding.pager.isTouchExplorationActive) {
                        startAutoScroll()
                    } else {
                        stopAutoScroll()
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            })

            // Starts near the middle of the virtual range. With 3 banners it starts at 1500 +
            // selectedPosition of 3000 pages. Adding selectedPosition restores the banner shown
            // last.
            // Set once this item's listener is on, so that listener maps the page back to one of
            // these banners (a previous item's listener would use its own banner count).
            binding.pager.currentItem = (banners.size * 500) + selectedPosition

            // The indicator starts on the restored banner index, with one dot per banner.
            binding.pagerIndicator.setupIndicator(
                selectedPosition,
                banners.size,
                R.drawable.home_my_genie_banner_indi_on,
                R.drawable.home_my_genie_banner_indi_off
            )
            startAutoScroll()
        }
    }

    inner class BannerPagerAdapter constructor(private val banners: List<BannerItem>) : PagerAdapter(),
        View.OnClickListener {
        override fun getCount(): Int {
            // Virtual count of 1000 pages per banner, so 3 banners give 3000 pages to swipe
            // through in either direction.
            return banners.size * 1000
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // The page key is the root view that instantiateItem returns.
            return view === obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = BannerItemBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                container,
                false
            )
            // The same modulo mapping as the page listener; page 1501 with 3 banners shows banner
            // 1.
            val banner = banners[position % banners.size]
            view.itemImage?.displayImage(banner.imageUrl)
            view.thumbnailImage?.displayImage(banner.thumbnailUrl)
            // The body text is shown only when the banner has a non-empty label; otherwise it
            // starts as an empty string.
            val text = if (banner.label.isNullOrEmpty()) "" else { banner.text }
            var styledText: CharSequence? = text
            if (!banner.highlight.isNullOrEmpty()) {
                view.arrowImageView?.visibility = View.VISIBLE
                // The highlight is appended after a space and made bold; indexOf takes the first
                // match, so if the text already contains the highlight, that earlier occurrence is
                // the one styled.
                val sb = SpannableStringBuilder("$text ${banner.highlight}")
                val pos = sb.indexOf(banner.highlight)
                sb.setSpan(StyleSpan(Typeface.BOLD), pos, pos + banner.highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                styledText = sb
            } else {
                view.arrowImageView?.visibility = View.GONE
            }
            view.textView.text = styledText

            val altIndex = position % banners.size
            // Alt text is built once per banner index, only when its slot exists and is still
            // null, and is cached on the item for later pages and for the page listener.
            if (altIndex < item.bannersAltText.size && item.bannersAltText[altIndex] == null) {
                val contDesc = StringBuilder()
                if (!banner.title.isNullOrEmpty()) {
                    contDesc.append(banner.title)
                }
                contDesc.append(banner.text)
                if (!banner.highlight.isNullOrEmpty()) {
                    contDesc.append(context.getString(R.string.banner_highlight_format, banner.highlight))
                }
                // The slide prefix gets the total and a 1-based index, so the second of 3 banners
                // passes 3 and 2.
                contDesc.append(context.getString(R.string.slideImage_prefix, banners.size, altIndex + 1))
                item.bannersAltText[altIndex] = contDesc
                if (altIndex == 0) {
                    // The first banner's text also becomes the pager's description before any page
                    // is selected.
                    binding.pager.contentDescription = contDesc
                }
            }

            // Every page shares this adapter as its click listener, so onClick acts on
            // selectedPosition rather than on the tapped view's own page.
            view.root.setOnClickListener(this@BannerPagerAdapter)

            container.addView(view.root)
            return view.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            (container as ViewPager).removeView(obj as View)
        }

        override fun onClick(v: View) {
            item.source.banners?.let { banners ->
                if (banners.isNotEmpty()) {
                    // Indexes the item's banner list with the current banner index, sending
                    // image-click tracking before running the banner's link.
                    val tracking = banners[selectedPosition].tracking
                    v.sendTracking(tracking?.imageClickTracking)
                    ActionRegistry.create(
                        ActionRegistry.DEFAULT_SETTINGS,
                        context,
                        banners[selectedPosition].linkUrl
                    ).execute(context)
                }
            }
        }
    }
}
