/*
 * Shows a listing page whose products are filtered by a three-level category navigator and
 * searches again whenever a category is picked. A slide-in large-category panel with a dim layer
 * and animated arrow and close buttons opens from the header button. It closes from its close
 * button, from a large-category tap or from back. A back press first closes the right drawer, then
 * the panel, and only then takes the normal back path. A category tap records which strip should
 * return to its start, resets the shipping filter and calls searchItem, which replaces the search
 * params. The protected loaders fill the lists, and setCategory uses up the pending scroll reset
 * once.
 */
package com.ebay.kr.gmarket.welmetec

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.common.ListDividerDecoration
import com.ebay.kr.gmarket.databinding.SmileDeliveryLpActivityBinding
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.common.AccessibilityUtils
import com.ebay.kr.mage.common.extension.scrollToItemPosition
import com.ebay.kr.main.domain.search.managers.SmileFilterViewManager
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingNameProvider
import com.ebay.kr.welmetec.api.common.PageType
import com.ebay.kr.welmetec.api.request.WelmeTecSearchParams
import com.ebay.kr.welmetec.api.response.common.WelmeTecCategoryModel
import com.ebay.kr.welmetec.search.model.WelmeTecCategoryItemModel
import com.ebay.kr.smiledelivery.search.viewholders.SmileDeliveryLargeCategoryViewHolder
import com.ebay.kr.smiledelivery.search.viewholders.SmileDeliveryMediumCategoryViewHolder
import com.ebay.kr.smiledelivery.search.viewholders.SmileDeliverySmallCategoryViewHolder
import app.decoration.GridSpacingItemDecoration
import app.decoration.LinearSpacingItemDecoration
import tracking.page.path.PageViewPaths
import o.DisplayUtils

/**
 * Subclasses supply the small-strip spacing hooks and call initLargeCategory and
 * setLargeCategoryData. Clicks on views not matched in onClick go to the base class.
 */
abstract class WelmeTecLPActivity : WelmeTecBaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before super.onCreate, so the base class's creation already sees the
     * inflated layout. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SmileDeliveryLpActivityBinding
    /**
     * Created in onCreate from the two Lottie views. searchItem resets it before every category
     * search, and isBigSmile reads its state.
     */
    protected lateinit var smileFilterViewManager : SmileFilterViewManager
    /**
     * Lazy, so the screen width and resources are read on first open, when the activity is fully
     * set up. It slides the panel from one full screen width off the left edge to its laid-out
     * position. The panel and dim are made visible in onAnimationStart so they appear as the slide
     * begins.
     */
    private val appearCategoryLayoutAnim by lazy {
        TranslateAnimation(-(DisplayUtils.getScreenWidth(this).toFloat()), 0f, 0f, 0f).apply {
            duration = resources.getInteger(R.integer.duration_category_widget_fade_anim).toLong()
            fillAfter = false
            interpolator = PathInterpolatorCompat.create(0.4f, 0.3f, -0.2f, 1f)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    binding.run {
                        layoutLargeCategory.visibility = View.VISIBLE
                        viewCategoryDim.visibility = View.VISIBLE
                        // Sends a focus event for the close button, so a screen reader starts
                        // inside the open panel next to its way out.
                        ivCategoryClose.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                }

                override fun onAnimationEnd(animation: Animation?) {

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
        }
    }
    /**
     * Slides the panel back off the left edge. The views are hidden only in onAnimationEnd, so
     * they stay visible for the whole slide. INVISIBLE keeps their space in the layout.
     */
    private val disappearCategoryLayoutAnim by lazy {
        TranslateAnimation(0f, -(DisplayUtils.getScreenWidth(this).toFloat()), 0f, 0f).apply {
            duration = resources.getInteger(R.integer.duration_category_widget_fade_anim).toLong()
            fillAfter = false
            interpolator = interpolator
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    binding.run {
                        layoutLargeCategory.visibility = View.INVISIBLE
                        ivCategoryClose.visibility = View.INVISIBLE
                        viewCategoryDim.visibility = View.INVISIBLE
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
        }
    }
    /**
     * Loaded once and reused on every open and close, so hasStarted and hasEnded on the close
     * animation describe the most recent close.
     */
    private val largeCategoryButtonOpenAnim by lazy {
        AnimationUtils.loadAnimation(this, R.anim.gmkt_arrow_open_anim)
    }
    private val largeCategoryButtonCloseAnim by lazy {
        AnimationUtils.loadAnimation(this, R.anim.gmkt_arrow_close_anim)
    }
    private val largeCategoryCloseButtonOpenAnim by lazy {
        AnimationUtils.loadAnimation(this, R.anim.gmkt_close_open_anim)
    }
    private val largeCategoryCloseButtonCloseAnim by lazy {
        AnimationUtils.loadAnimation(this, R.anim.gmkt_close_close_anim)
    }
    /**
     * Uses the same duration resource as the slide, so the dim fade and the panel movement finish
     * together.
     */
    private val appearLargeCategoryDimAnim by lazy {
        AlphaAnimation(0.0f, 1f).apply {
            duration = resources.getInteger(R.integer.duration_category_widget_fade_anim).toLong()
        }
    }
    private val disappearLargeCategoryDimAnim by lazy {
        AlphaAnimation(1f, 0.0f).apply {
            duration = resources.getInteger(R.integer.duration_category_widget_fade_anim).toLong()
        }
    }
    /**
     * Set by setLargeCategoryData. A large-category tap compares against it to skip searching the
     * category already shown. While it is null, any large-category tap searches.
     */
    var selectedCategoryCode: String? = null
    /**
     * Used up by setCategory and then reset to NONE. Example: a large tap sets M_CATEGORY, and the
     * next setCategory with category infos scrolls the medium strip to 0. When categoryInfos is
     * null, the value is kept for the following call.
     */
    private var categoryScrollRestType = ScrollReset.NONE
    /**
     * Protected and replaceable by subclasses. The default reruns the current params from page 1
     * without resetting any filter.
     */
    protected var switchOnClickListener = View.OnClickListener {
        requestItemsFilterBigSmileItem()
    }

    /**
     * Names which category strip returns to its first item after the next category load.
     */
    private enum class ScrollReset {
        NONE,
        S_CATEGORY,
        M_CATEGORY
    }

    @Suppress("UNCHECKED_CAST")
    private val welmeTecLargeCategoryListAdapter = MageAdapter(ViewHolderFactory().apply {
        map<ListItem<*>, SmileDeliveryLargeCategoryViewHolder>(
                { it is WelmeTecCategoryModel },
                {
                    SmileDeliveryLargeCategoryViewHolder(it, { item: WelmeTecCategoryModel ->
                        closeLargeCategoryLayout()
                        // Tapping the category already selected only closes the panel. A new
                        // top-level category replaces the medium list, so that list is marked to
                        // scroll back to its start.
                        if (item.code != selectedCategoryCode) {
                            categoryScrollRestType = ScrollReset.M_CATEGORY
                            initShippingFilter()
                            searchItem(item.code)
                        }
                    })
                }
            )
    })

    /**
     * The index comes from mapIndexed in setCategory and brings the tapped chip into view. There
     * is no comparison with the current code, so tapping the current medium chip searches again.
     */
    @Suppress("UNCHECKED_CAST")
    private val welmeTecMediumCategoryListAdapter = MageAdapter(ViewHolderFactory().apply {
        map<ListItem<*>, SmileDeliveryMediumCategoryViewHolder>(
                { it is WelmeTecCategoryItemModel },
                {
                    SmileDeliveryMediumCategoryViewHolder(it, { item: WelmeTecCategoryItemModel ->
                        binding.rvMediumCategory.scrollToItemPosition(item.index)
                        categoryScrollRestType = ScrollReset.S_CATEGORY
                        initShippingFilter()
                        searchItem(item.data.code)
                    })
                }
            )
    })

    /**
     * No scroll reset is requested here, so both strips keep their positions after the
     * small-category search.
     */
    @Suppress("UNCHECKED_CAST")
    private val welmeTecSmallCategoryListAdapter = MageAdapter(ViewHolderFactory().apply {
        map<ListItem<*>, SmileDeliverySmallCategoryViewHolder>(
                { it is WelmeTecCategoryItemModel },
                {
                    SmileDeliverySmallCategoryViewHolder(it, { item: WelmeTecCategoryItemModel ->
                        initShippingFilter()
                        searchItem(item.data.code)
                    })
                }
            )
    })

    /**
     * Called from setCategory when the small strip is shown or hidden, so a subclass can adjust
     * the space it takes.
     */
    protected abstract fun addSmallCategorySpace()
    protected abstract fun removeSmallCategorySpace()

    /**
     * Enabled from the start and registered in onCreate with the activity as lifecycle owner. It
     * is turned off around onBackPressed so the dispatcher skips this callback and runs the next
     * handler or finishes. Otherwise it would call back into itself. It is turned back on to catch
     * the next press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT)
            } else {
                // The close button becomes INVISIBLE only when the disappear slide ends. A press
                // during a closing slide therefore reaches closeLargeCategoryLayout again, where
                // the animation guard applies.
                if (binding.ivCategoryClose.visibility == View.VISIBLE) {
                    closeLargeCategoryLayout()
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Starts the close animations only if the arrow close animation never ran or has finished, so
     * repeated calls during a close do not restart it. The close button is disabled at once to
     * block taps during the slide. The accessibility settings that openLargeCategoryLayout hid are
     * restored on every call.
     */
    fun closeLargeCategoryLayout() {
        if (!largeCategoryButtonCloseAnim.hasStarted() || (largeCategoryButtonCloseAnim.hasStarted() && largeCategoryButtonCloseAnim.hasEnded())) {
            binding.run {
                ivCategoryClose.isEnabled = false
                ivCategoryClose.startAnimation(largeCategoryCloseButtonCloseAnim)
                ivCategoryArrow.startAnimation(largeCategoryButtonCloseAnim)
                layoutLargeCategory.startAnimation(disappearCategoryLayoutAnim)
                viewCategoryDim.startAnimation(disappearLargeCategoryDimAnim)
            }
        }
        drawerLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.ivCategoryArrow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Shows the close button immediately, while the appear listener reveals the panel and dim. The
     * arrow and drawer are hidden from accessibility together with their children, so a screen
     * reader stays inside the panel until it closes.
     */
    private fun openLargeCategoryLayout() {
        binding.run {
            ivCategoryClose.isEnabled = true
            ivCategoryClose.visibility = View.VISIBLE
            ivCategoryArrow.startAnimation(largeCategoryButtonOpenAnim)
            ivCategoryClose.startAnimation(largeCategoryCloseButtonOpenAnim)
            layoutLargeCategory.startAnimation(appearCategoryLayoutAnim)
            viewCategoryDim.startAnimation(appearLargeCategoryDimAnim)
            AccessibilityUtils.requestAccessibilityFocus(layoutLargeCategory)
        }
        binding.ivCategoryArrow.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        drawerLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    /**
     * Matches on view IDs from the binding. The open button also reports a click event, and the
     * close button sends a tracking event with a fixed name.
     */
    override fun onClick(v: View) {
        when (v.id) {
            binding.layoutCategoryHeader.btnOpenCategory.id -> {
                openLargeCategoryLayout()
                sendClickEvent("200000913", "utility")
            }

            binding.ivCategoryClose.id -> {
                closeLargeCategoryLayout()
                MontelenaTracker(v).apply {
                    setNameProvider(object : TrackingNameProvider {
                        override fun build(): String {
                            return "200006377"
                        }
                    })
                    send()
                }
            }

            else -> super.onClick(v)
        }
    }

    /** [searchItem] for a category whose code may be missing (no code searches with an empty one). */
    @JvmName("searchItemOfNullable")
    fun searchItem(categoryCode: String?) = searchItem(categoryCode.orEmpty())

    /**
     * Builds fresh LP params holding only the category code instead of changing the old object.
     * Assigning the field before loading matters because getPageParams and
     * requestItemsFilterBigSmileItem read it. The smile filter is reset first so its view matches
     * the new search.
     */
    fun searchItem(categoryCode: String) {
        smileFilterViewManager.reset();
        val params = WelmeTecSearchParams(PageType.LP)
        params.setCategoryCode(this, categoryCode)
        welmeTecSearchParams = params
        loadingItemProcTemp(welmeTecSearchParams, true)
    }

    /**
     * A null bar or null categoryInfos clears only the medium list. The small list, the sticky
     * header and the pending scroll reset are left as they were. Each element is cast to
     * WelmeTecCategoryInfo, so any other element type throws ClassCastException.
     */
    private fun setCategory(categoryBar: NewWelmeTecSearchResult.WelmeTecCategoryBarInfo<*>?) {
        if (categoryBar?.categoryInfos != null) {
            welmeTecMediumCategoryListAdapter.setItems(
                categoryBar.categoryInfos?.mapIndexed { index, data ->
                    WelmeTecCategoryItemModel(
                        index,
                        data as NewWelmeTecSearchResult.NewWelmeTecCategoryBar.WelmeTecCategoryInfo
                    )
                }
            );

            // The sticky header's visibility follows whether a small strip exists. It is set
            // before the scroll-reset branch, which reads that visibility to decide whether the
            // small strip is reset.
            if (categoryBar.hasSubCategoryBar) {
                layoutStickyHeaderView?.visibility = View.VISIBLE
                addSmallCategorySpace()
                welmeTecSmallCategoryListAdapter.setItems(
                    categoryBar.subCategoryInfos?.mapIndexed { index, data ->
                        WelmeTecCategoryItemModel(
                            index,
                            data as NewWelmeTecSearchResult.NewWelmeTecCategoryBar.WelmeTecCategoryInfo
                        )
                    }
                )
            } else {
                layoutStickyHeaderView?.visibility = View.GONE
                removeSmallCategorySpace()
                welmeTecSmallCategoryListAdapter.setItems(null)
            }
            when (categoryScrollRestType) {
                ScrollReset.M_CATEGORY -> {
                    binding.run {
                        // Runs 100 ms later and does nothing if the activity is finishing by then.
                        rvMediumCategory.postDelayed({
                            if (!isFinishing) {
                                rvMediumCategory.scrollToPosition(0)
                            }
                        }, 100)

                        val s_stickyHeaderView = layoutStickyHeaderView
                        if (s_stickyHeaderView?.visibility == View.VISIBLE) {
                            rvSmallCategory.postDelayed({
                                if (!isFinishing) {
                                    rvSmallCategory.scrollToPosition(0)
                                }
                            }, 100)
                        }
                    }
                }
                // Only the small strip resets here, since a medium tap keeps the medium strip
                // where the tapped chip was scrolled.
                ScrollReset.S_CATEGORY -> {
                    val stickyHeaderView2 = layoutStickyHeaderView
                    if (stickyHeaderView2?.visibility == View.VISIBLE) {
                        binding.rvSmallCategory.postDelayed({
                            if (!isFinishing) {
                                binding.rvSmallCategory.scrollToPosition(0)
                            }
                        }, 100)
                    }
                }
                else -> {}
            }
            // Cleared after use, so loads not started by a category tap keep the strip positions.
            categoryScrollRestType = ScrollReset.NONE
        } else {
            welmeTecMediumCategoryListAdapter.setItems(null)
        }
    }

    override fun setPageType(): PageType = PageType.LP

    /**
     * Reports the category of the current params, which after searchItem is the newly chosen code.
     */
    override fun getPageParams() = hashMapOf<String, Any?>(
        "category" to welmeTecSearchParams.categoryCode
    )

    /**
     * The binding must exist before super.onCreate and initView. welmeTecSearchParams is read near
     * the end of this method without this class assigning it first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.smile_delivery_lp_activity)
        super.onCreate(savedInstanceState)
        initView(
            binding.layoutContainer,
            binding.btnTop,
            binding.drawerLayout,
            binding.layoutDrawer
        )
        appHeader?.setHeaderType(5)
        binding.layoutCategoryHeader.btnOpenCategory.setOnClickListener(this)
        binding.ivCategoryClose.setOnClickListener(this)
        layoutStickyHeaderView = binding.layoutStickyHeader
        // The minimum margin is the maximum minus the collapsed header and indicator heights.
        // Example: 100 − (40 + 8) = 52 px.
        maxTopMarginOfStickyHeader = resources.getDimensionPixelSize(R.dimen.sticky_header_margin_top)
        minTopMarginOfStickyHeader = maxTopMarginOfStickyHeader - (resources.getDimensionPixelSize(
            R.dimen.sticky_header_min_height
        ) + resources.getDimensionPixelSize(R.dimen.sticky_header_indicator_min_height))
        smileFilterViewManager = SmileFilterViewManager(binding.lottieSmileFilter, binding.lottieSmileFilterToggle)
        // Two columns, with dp values turned into pixels using the system density. Example: at
        // density 3, 20 dp is 60 px and 12 dp is 36 px.
        binding.rvLargeCategory.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                0,
                0,
                (20 * Resources.getSystem().displayMetrics.density).toInt(),
                (20 * Resources.getSystem().displayMetrics.density).toInt(),
                0,
                (12 * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
        binding.rvLargeCategory.addItemDecoration(ListDividerDecoration())
        binding.rvLargeCategory.adapter = welmeTecLargeCategoryListAdapter
        // Item animations are turned off on both strips, so whole-list replacements from setItems
        // are not animated.
        binding.rvMediumCategory.itemAnimator = null
        binding.rvMediumCategory.adapter = welmeTecMediumCategoryListAdapter
        binding.rvSmallCategory.itemAnimator = null
        binding.rvSmallCategory.addItemDecoration(
            LinearSpacingItemDecoration(
                top = (8 * Resources.getSystem().displayMetrics.density).toInt(),
                bottom = (8 * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
        binding.rvSmallCategory.adapter = welmeTecSmallCategoryListAdapter
        pageViewPath = PageViewPaths.getLpPageViewPath(welmeTecSearchParams.categoryCode)
        isFreeDelivery = welmeTecSearchParams.isFreeShipping
        loadingItemProcTemp(welmeTecSearchParams, true)
        // Registered last, after the first load has started. With the activity as owner, it is
        // removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Keeps category, sort and keywords, unlike searchItem. It only returns to page 1 and the top
     * of the item list before reloading.
     */
    fun requestItemsFilterBigSmileItem() {
        welmeTecSearchParams.setPageNo(1)
        itemListView.scrollToPosition(0)
        itemListView.smoothScrollBy(0, 0)
        loadingItemProcTemp(welmeTecSearchParams, true)
    }

    /**
     * Reads the filter manager that searchItem resets on every category change.
     */
    override fun isBigSmile() = smileFilterViewManager.isBigSmile()

    /**
     * Clears only the sort and reloads with the current params.
     */
    override fun searchByCategory() {
        welmeTecSearchParams.setSort(null)
        loadingItemProcUsingDisableTouchDialog(false)
    }

    /**
     * Clears the keywords by passing an empty list, then reloads with the rest of the params.
     */
    override fun searchByFilterReset() {
        welmeTecSearchParams.addKeyword(this, ArrayList())
        loadingItemProcUsingDisableTouchDialog(false)
    }

    /**
     * Makes the category bar visible before filling the strips, then sets the all-categories
     * title.
     */
    protected fun initLargeCategory(
        allCategoriesTitle: String?,
        welmeTecCategoryBar: NewWelmeTecSearchResult.WelmeTecCategoryBarInfo<*>?
    ) {
        binding.layoutCategory.visibility = View.VISIBLE
        setCategory(welmeTecCategoryBar);
        binding.tvAllCategoryTitle.text = allCategoriesTitle
    }

    /**
     * selectedCategoryCode is set first so the next large tap compares against this code. The
     * passed models are marked in place, so every item whose code equals categoryCode, duplicates
     * included, becomes selected. A null list clears the adapter.
     */
    protected fun setLargeCategoryData(
        allCategories: ArrayList<WelmeTecCategoryModel>?,
        categoryCode: String
    ) {
        selectedCategoryCode = categoryCode
        welmeTecLargeCategoryListAdapter.setItems(allCategories?.map { data ->
            data.setSelected(data.code == categoryCode)
            data
        })
    }
}
