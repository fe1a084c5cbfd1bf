/*
 * Shows one ranking item as an optional banner above a popular-keyword section that switches
 * between a one-line auto-flipping keyword ticker and a full keyword list. bindItem stores the
 * banner and keyword data, then bindBanner and bindKeywordData rebuild the views, the flipper
 * children, the list adapter and the flip animations. Auto-flipping uses a Runnable posted on
 * itemView with a fixed delay; each run shows the next keyword and posts itself again. The holder
 * observes the view lifecycle only while attached: pause cancels and drops the Runnable, and
 * resume builds a new one and schedules the first flip.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.ResourceIds
import com.ebay.kr.gmarket.common.ImageUtils
import com.ebay.kr.gmarket.common.Navigator
import o.DisplayUtils
import com.ebay.kr.renewal_vip.presentation.detail.ui.customview.ContentViewFlipper
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.core.view.AccessibilityUtils
import com.ebay.kr.main.domain.search.search.ui.KeywordItemView
import com.ebay.kr.main.domain.search.search.ui.RankDividerDecoration
import com.ebay.kr.montelena.MontelenaCodeBuilder
import com.ebay.kr.montelena.MontelenaDataBuilder
import com.ebay.kr.montelena.MontelenaTracker
import shared.base.core.feature.main.search.rank.model.BannerInfo
import shared.base.core.feature.main.search.rank.model.Keyword
import shared.base.core.feature.main.search.rank.model.KeywordData
import shared.base.core.feature.main.search.rank.model.KeywordItem
import shared.base.core.feature.main.search.rank.model.RankBannerItem
import shared.base.core.feature.main.search.rank.viewmodel.RankViewModel
import com.ebay.kr.common.extension.displayImage

/**
 * Implements LifecycleObserver so the ON_PAUSE and ON_RESUME handlers below can start and stop
 * auto-flipping.
 */
class BannerRankKeywordViewHolder(parent: ViewGroup, val viewModel: RankViewModel, val viewLifecycleOwner: LifecycleOwner) : MageViewHolder<RankBannerItem>(parent, R.layout.search_keyword_layout),
    LifecycleObserver {
    companion object {
        /**
         * Companion vars, so every instance shares these values; used as the duration of both the
         * in and the out flip animation.
         */
        private var animationDurationMs = 300
        /**
         * Wait between flips, so each keyword stays about 3000 ms before the 300 ms slide to the
         * next one.
         */
        private var autoFlipDelayMs = 3000
    }

    // 배너
    private val bannerContainer: ConstraintLayout by lazy { itemView.findViewById(ResourceIds.ViewIds.bannerContainer) }
    private val bannerImage: AppCompatImageView by lazy { itemView.findViewById(ResourceIds.ViewIds.bannerImage) }
    /**
     * Set in bindItem only when rankData is non-null; otherwise the previous item's value is kept
     * and bound again.
     */
    private var bannerInfo: BannerInfo? = null

    // 인기 키워드
    private val emptyView: LinearLayout by lazy { itemView.findViewById(ResourceIds.ViewIds.emptyView) }
    private val keywordImage: AppCompatImageView by lazy { itemView.findViewById(ResourceIds.ViewIds.keywordImage) }
    private val flipper: ContentViewFlipper by lazy { itemView.findViewById(ResourceIds.ViewIds.flipper) }
    private val collapseArea: View by lazy { itemView.findViewById(ResourceIds.ViewIds.collapseArea) }
    private val rankBottomView : View by lazy { itemView.findViewById(ResourceIds.ViewIds.rankBottomView) }
    private val keywordList: RecyclerView by lazy { itemView.findViewById(ResourceIds.ViewIds.keywordList) }
    private val titleText: AppCompatTextView by lazy { itemView.findViewById(ResourceIds.ViewIds.titleText) }
    private val toggleButton: AppCompatImageView by lazy { itemView.findViewById(ResourceIds.ViewIds.toggleButton) }

    /**
     * Like bannerInfo, this keeps the previous value when a bound item has no rankData.
     */
    private var keywordData: KeywordData? = null
    /**
     * Read before it is flipped on a toggle click: true makes the click expand, false makes it
     * collapse. It also picks the open or close text in updateToggleLabel.
     */
    private var expanded = false
    /**
     * Null until startAutoFlip runs on resume and null again after pause; scheduleNextFlip does
     * nothing while it is null.
     */
    private var flipTask: Runnable? = null
    /**
     * Lets startAutoFlip post the first flip once per resume; onPause sets it back to true.
     */
    private var pendingReset = true

    private fun bindBanner() {
        // A null or empty image URL hides the whole banner and skips the color, image and click
        // setup.
        if (bannerInfo?.imageUrl.isNullOrEmpty()) {
            bannerContainer.visibility = View.GONE
            return
        }

        bannerContainer.visibility = View.VISIBLE
        // 배너 배경색 적용
        bannerInfo?.backgroundColor?.let {
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // for a string it cannot parse.
            bannerContainer.setBackgroundColor(Color.parseColor(it))
        }
        // 배너 이미지
        bannerImage.displayImage(bannerInfo?.imageUrl)

        // The click is tracked first, with an empty url parameter when there is no link, and
        // navigation happens only when linkUrl is non-null.
        bannerContainer.setOnClickListener {
            val tracker = MontelenaTracker(it)
            val params = HashMap<String, String>().apply {
                put("url", bannerInfo?.linkUrl ?: "")
            }
            tracker.code(object : MontelenaCodeBuilder {
                override fun build(): String = "200004375"
            })
            tracker.bindingData(object : MontelenaDataBuilder {
                override fun build(): Any? = params
            })
            tracker.track()

            bannerInfo?.linkUrl?.let {
                Navigator.openUrl(context, it, "ANIM_TYPE_PUSH")
            }
        }
    }

    private fun bindKeywordData() {
        val data = keywordData
        val keywords = data?.keywords

        // With no keywords this hides emptyView and returns, so the flipper, list and toggle keep
        // whatever they showed before.
        if (data == null || keywords.isNullOrEmpty()) {
            emptyView.visibility = View.GONE
            return
        }

        // imageRatio is used as a width in dp and converted to pixels for the bottom image.
        keywordImage.layoutParams?.width = DisplayUtils.dpToPx(context, data.imageRatio).toInt()

        // 인기 키워드 하단 이미지
        val imageUrl = data.imageUrl
        // With a null URL, rankBottomView keeps its current visibility.
        if (imageUrl != null) {
            keywordImage.displayImage(imageUrl)
            rankBottomView.visibility = View.VISIBLE
        }

        // Clears the old children so the views added in bindFlipperItems do not pile up when the
        // holder is rebound.
        flipper.removeAllViews()

        // Each bind resets the flag, so the first toggle click after binding expands the list.
        expanded = true
        bindFlipperItems()
        setupKeywordList()
        setupFlipAnimations()
        setupRecyclerView()
    }

    private fun setupKeywordList(){
        val items = mutableListOf<KeywordItem>()
        // Reads the bound item's rankData directly, not the keywordData field, and wraps each
        // Keyword as a KeywordItem for the adapter.
        item.rankData?.keywordData?.keywords?.forEach {
            items.add(KeywordItem(it))
        }
        // adapter 연결
        val factory = ViewHolderFactory()
        // The predicate sends every KeywordItem to KeywordViewHolder; the cast fits it to the
        // factory's MageViewHolder<ListItem<*>> type.
        factory.register(factory.Registration(KeywordViewHolder::class, { it is KeywordItem }, {
            @Suppress("UNCHECKED_CAST")
            KeywordViewHolder(it, viewModel) as MageViewHolder<ListItem<*>>
        }))
        val adapter = MageAdapter(factory)
        adapter.setItems(items)
        keywordList.adapter = adapter
    }

    /**
     * 플리퍼의 각 아이템뷰 순차 적용
     */
    private fun bindFlipperItems() {
        // Adds one KeywordItemView per keyword in list order; showNext steps through these
        // children.
        keywordData?.keywords?.forEach { keyword: Keyword ->
            val itemView = KeywordItemView(context)
            itemView.bind(keyword, viewModel)
            flipper.addView(itemView)
        }

        titleText.text = keywordData?.title
        titleText.contentDescription = keywordData?.contentDescription

        // 인기 검색어 클릭 토글
        toggleButton.setOnClickListener {
            ImageUtils.hideKeyboard(context, it)

            if (expanded) {
                expandKeywords()
            } else {
                collapseKeywords()
            }

            // 인기 검색어 토글 클릭 트래킹
            val tracker = MontelenaTracker(it)
            val params = HashMap<String, String>().apply {
                // Reports the state before the flag is flipped: just after a bind, expanded is
                // true, so the click expands and sends open=Y, then expanded becomes false.
                put("open", if (expanded) "Y" else "N")
                put("type", "0")
            }
            tracker.code(object : MontelenaCodeBuilder {
                override fun build(): String = "200004369"
            })
            tracker.bindingData(object : MontelenaDataBuilder {
                override fun build(): Any? = params
            })
            tracker.track()

            expanded = !expanded
            // Refreshes the description from the new flag value and sends an accessibility event
            // because this is a click.
            updateToggleLabel(true)
        }

        // Sets the initial description at bind time without sending an accessibility event.
        updateToggleLabel(false)
    }

    // 펼치기 / 접기
    private fun collapseKeywords() {
        // Collapsing brings the ticker back, so flipping is scheduled again; this has no effect
        // until a flip task exists.
        scheduleNextFlip()
        collapseArea.visibility = View.GONE
        toggleButton.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.rank_chevron_gmkt_down_n)
        )
        toggleButton.contentDescription = "인기 검색어 전체보기 열기"
        flipper.isVisible = true
        titleText.isVisible = false
        keywordList.isVisible = false
    }

    private fun expandKeywords() {
        // While the full list is shown the hidden ticker stops flipping.
        cancelScheduledFlip()
        collapseArea.visibility = View.VISIBLE
        toggleButton.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.rank_chevron_gmkt_up_n)
        )
        toggleButton.contentDescription = "인기 검색어 전체보기 닫기"
        flipper.isVisible = false
        titleText.isVisible = true
        keywordList.isVisible = true
    }

    private fun updateToggleLabel(isClick: Boolean) {
        toggleButton.apply {
            val template = context.getString(R.string.popular_keyword_all_view)
            val openClose =
                if (expanded) context.getString(R.string.open) else context.getString(R.string.close)
            // The template string takes the open or close text as its format argument.
            val description = String.format(template, openClose)
            contentDescription = description
            // Only clicks trigger the event; the arguments are passed to AccessibilityUtils
            // unchanged.
            if (isClick) AccessibilityUtils.sendAccessibilityEvent(this, 4, 1000L)
        }
    }

    private fun setupRecyclerView(){
        // Nested scrolling is off, so the list scrolls with the page instead of on its own.
        keywordList.isNestedScrollingEnabled = false
        keywordList.layoutManager = LinearLayoutManager(context)
        keywordList.addItemDecoration(RankDividerDecoration(ContextCompat.getDrawable(context, R.drawable.rank_keyword_line_divider)))
    }

    private fun setupFlipAnimations() {
        flipper.inAnimation = AnimationUtils.loadAnimation(context, R.anim.rank_keyword_slide_appear).apply {
            duration = animationDurationMs.toLong()
        }
        flipper.outAnimation = AnimationUtils.loadAnimation(context, R.anim.rank_keyword_slide_disappear).apply {
            duration = animationDurationMs.toLong()
        }
    }

    private fun startAutoFlip() {
        // The Runnable and the accessibility delegate are built only when no task exists, which is
        // the case after a pause or on first resume.
        if (flipTask == null) {
            pendingReset = true
            flipTask = object : Runnable {
                override fun run() {
                    flipper.showNext()
                    scheduleNextFlip()
                }
            }
            flipper.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onRequestSendAccessibilityEvent(
                    host: ViewGroup?,
                    child: View?,
                    event: AccessibilityEvent?
                ): Boolean {
                    // Flipping stops while a keyword has accessibility focus, so a screen reader
                    // is not moved along, and starts again when focus is cleared; all events are
                    // still passed to the default handling.
                    return if (event?.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        cancelScheduledFlip()
                        super.onRequestSendAccessibilityEvent(host, child, event)
                    } else if (event?.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
                        scheduleNextFlip()
                        super.onRequestSendAccessibilityEvent(host, child, event)
                    } else {
                        super.onRequestSendAccessibilityEvent(host, child, event)
                    }

                }
            }
        }
        // Only the first call after a reset posts a flip; later resume calls without a pause do
        // not post it again.
        if (pendingReset) {
            pendingReset = false
            scheduleNextFlip()
        }
    }

    private fun scheduleNextFlip() {
        flipTask?.let {
            // Removing before posting keeps at most one pending flip, however often this is
            // called.
            itemView.removeCallbacks(it)
            itemView.postDelayed(it, autoFlipDelayMs.toLong())
        }
    }

    private fun cancelScheduledFlip() {
        itemView.removeCallbacks(flipTask)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        cancelScheduledFlip()
        // Dropping the task makes the next resume build a fresh Runnable and delegate and schedule
        // a flip.
        pendingReset = true
        flipTask = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        startAutoFlip()
    }

    override fun bindItem(item: RankBannerItem) {
        // A null rankData leaves bannerInfo and keywordData as they were, and both sections are
        // rebound from them.
        item.rankData?.let {
            bannerInfo = it.bannerInfo
            keywordData = it.keywordData
        }

        bindBanner()
        bindKeywordData()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // A newly added observer is moved up to the current lifecycle state, so attaching while
        // already resumed calls onResume at once and starts flipping.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // After detaching, lifecycle events no longer reach this holder, so they cannot start or
        // stop its flipping.
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

}
