/*
 * Renders the recent-search-keyword block of the search screen: a ViewPager2 of keyword pages with
 * a dot indicator, a popup menu for the auto-save toggle, edit mode and delete-all, and an
 * empty-state message. Content comes only from SearchViewModel LiveData; the observers added in
 * registerForViewModel copy page items into keywordItems, refresh the adapter and switch between
 * content and the empty message. The popup views in headerBinding are inflated once and reused by
 * a lazily built PopupWindow, and bindItem styles them and binds their click handlers through
 * applyTextStyle. Click handlers, observers and onResume share the mutable flags and the
 * trackingParams map. registerForViewModel must be paired with unregisterForViewModel, which also
 * detaches the holder from the lifecycle.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import binding.BindingHost
import model.KeywordData
import model.KeywordRowItem
import filter.SearchItem
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import com.ebay.kr.common.extension.supportAccessibilityPageFocus
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.common.setEnabledState
import com.ebay.kr.gmarket.databinding.RecentKeywordPopupMenuBinding
import com.ebay.kr.gmarket.databinding.RecentSearchKeywordV2Binding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.mage.common.binding.setViewEnabled
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.mage.common.extension.setValueSafely
import com.ebay.kr.main.domain.search.common.SearchType
import com.ebay.kr.main.domain.search.search.event.SearchEvent
import com.ebay.kr.main.domain.search.search.event.SearchEvents
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.montelena.AreaCodeProvider
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import util.DensityUtils

/**
 * The bound SearchItem is never read; everything shown is driven by viewModel, observed on
 * viewLifecycleOwner.
 */
class RecentSearchKeywordViewHolderV2(
    parent: ViewGroup,
    val viewModel: SearchViewModel,
    val viewLifecycleOwner: LifecycleOwner,
) : MageViewHolder<SearchItem>(parent, 2131558921), LifecycleObserver, BindingHost<RecentSearchKeywordV2Binding> {

    override var binding: RecentSearchKeywordV2Binding? = RecentSearchKeywordV2Binding.bind(itemView)

    /**
     * Set when a guest confirms the login dialog from the auto-save toggle; onResume clears it
     * once a member session exists and then flips the flag.
     */
    private var loginPending = false
    /**
     * Set by the edit-done tap and cleared by the edit button; tells itemsObserver to reset the
     * pager to the first page instead of keeping the stored index.
     */
    private var keywordsCleared = false
    private var fallbackVisible = false
    /**
     * Built on the first menu tap and reused afterwards.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * One map instance shared by every tracker this holder creates; keys such as keyword and asn
     * stay in later events until the edit-done handler clears it.
     */
    private val trackingParams = hashMapOf<String, Any>()
    /**
     * Handed to the adapter once in init; itemsObserver mutates this same list in place and then
     * notifies the adapter.
     */
    private val keywordItems = ArrayList<ListItem<*>>()

    private val layoutInflater =
        itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Inflated without a parent, then used as the PopupWindow's content; its listeners persist
     * across binds because the instance is never replaced.
     */
    private val headerBinding = RecentKeywordPopupMenuBinding.inflate(layoutInflater)

    /**
     * Only items passing KeywordItemFilter, that is KeywordRowItem, map to
     * RecentKeywordItemViewHolder; each page gets the same viewModel and lifecycle owner.
     */
    private val adapter = MageAdapter(
        ViewHolderFactory().apply {
            map<ListItem<*>, RecentKeywordItemViewHolder>(
                    additionalChecker = KeywordItemFilter(),
                    factory = { parent ->
                        RecentKeywordItemViewHolder(parent, viewModel, viewLifecycleOwner)
                    }
                )
        },
    )

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Fires on every scroll state change, including settling and idle, so the keyboard
            // closes as soon as the user swipes.
            viewModel.sendSearchEvent(SearchEvents.hideKeyboard())
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Re-arms the height measurement for the newly selected page, moves the indicator, and
            // stores the index in viewModel so a later list refresh can restore it.
            setupPageTransformer()
            withBinding { w ->
                w.pagerIndicator.setSelection(position)
            }
            viewModel.setPageIndex(position)
        }
    }

    /**
     * The callback is registered before the adapter is attached, and setItems receives the
     * keywordItems instance that later updates mutate.
     */
    init {
        withBinding { w ->
            w.viewPager.registerOnPageChangeCallback(pageChangeCallback)
            w.viewPager.adapter = adapter
            w.viewPager.supportAccessibilityPageFocus(true)
            w.viewPager.setNestedScrollingEnabled(true)
            adapter.setItems(keywordItems)
            w.headerView.setViewEnabled(true)
            w.headerView.setEnabledState(true)
        }
    }

    /**
     * An empty emission is ignored, so the pager keeps its previous pages.
     */
    private val itemsObserver = Observer<ArrayList<ListItem<*>>> { list ->
        list.takeUnless { it.isEmpty() }?.let { items ->
            keywordItems.clear()
            keywordItems.addAll(items)
            // After a clear, the flag is consumed once and the pager jumps to page 0 without
            // animation.
            if (keywordsCleared) {
                keywordsCleared = false
                adapter.notifyDataSetChanged()
                withBinding { w ->
                    w.viewPager.setCurrentItem(0, false)
                }
                updatePageIndicator(0)
            } else {
                // If the stored index is past the end, e.g. index 3 with a page count of 3, the
                // index 3 position is reported removed and the indicator moves to page 2;
                // otherwise the whole set is refreshed at the stored index.
                val currentPage = if (viewModel.getPageIndex() > viewModel.getPageCount() - 1) {
                    val lastPage = viewModel.getPageCount() - 1
                    adapter.notifyItemRemoved(viewModel.getPageIndex())
                    lastPage
                } else {
                    adapter.notifyDataSetChanged()
                    viewModel.getPageIndex()
                }
                updatePageIndicator(currentPage)
            }
            // Page contents may have changed height, so the pager is remeasured.
            setupPageTransformer()
        }
    }

    /**
     * isRecentKeywordHidden chooses between the message and the content; the message is the
     * empty-history text when the state is EMPTY and the all-deleted text otherwise.
     */
    private val keywordListObserver = Observer<List<KeywordData>?> {
        withBinding { w ->
            w.emptyMessageText.isGone = !viewModel.isRecentKeywordHidden()
            w.keywordContentLayout.isGone = viewModel.isRecentKeywordHidden()
            w.emptyMessageText.text = if (viewModel.getRecentTextState() == SearchViewModel.RecentTextType.EMPTY) {
                itemView.context.getString(R.string.search_my_home_recent_empty)
            } else {
                itemView.context.getString(R.string.search_recent_all_deleted_message)
            }
        }

        // A null list puts the header back in normal mode: menu button shown, edit-done hidden.
        if (it == null) {
            setTextMode(true)
        }

        // Runs after every emission, null included.
        viewModel.refreshKeywordPages()
        // Lets onResume finish a pending login toggle; LifecycleRegistry ignores repeat additions
        // of the same observer, so repeated emissions register the holder once.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Same visibility and text logic as keywordListObserver, run when the save flag changes, but
     * without the page refresh or mode reset.
     */
    private val emptyObserver = Observer<Boolean?> {
        withBinding { w ->
            w.emptyMessageText.isGone = !viewModel.isRecentKeywordHidden()
            w.keywordContentLayout.isGone = viewModel.isRecentKeywordHidden()
            w.emptyMessageText.text = if (viewModel.getRecentTextState() == SearchViewModel.RecentTextType.EMPTY) {
                itemView.context.getString(R.string.search_my_home_recent_empty)
            } else {
                itemView.context.getString(R.string.search_recent_all_deleted_message)
            }
        }

        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Only UPDATE_KEYWORD_LIST_AFTER_SELECTED is handled; its data and extra are passed straight
     * to removeKeywords.
     */
    private val searchEventObserver = Observer<SearchEvents> {
        if (it.type == SearchEvent.UPDATE_KEYWORD_LIST_AFTER_SELECTED) {
            viewModel.removeKeywords(it.data, it.extra)
        }

        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Observes getLoading, which bindItem sets false and the edit button sets true, so each of
     * those changes re-arms the pager height measurement.
     */
    private val loginStateObserver = Observer<Boolean?> {
        setupPageTransformer()
    }

    /**
     * Each bind resets loading, restyles and rebinds the popup items, and leaves the header in
     * normal mode.
     */
    override fun bindItem(item: SearchItem) {
        withBinding { w ->
            trackingParams["type"] = SearchType.Core.ordinal
            viewModel.getLoading().setValueSafely(false)
            applyTextStyle()
            setTextMode(true)

            // The tap is tracked before the popup opens.
            w.menuButton.setOnClickListener {
                val tracker = MontelenaTracker(it)
                tracker.setNameBuilder(ToggleTrackPage())
                tracker.setOriginBuilder(ToggleTrackParams(this@RecentSearchKeywordViewHolderV2))
                tracker.trackClickNow()
                showPopup(it)
            }

            w.editDoneText.run {
                paintFlags = Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    // Clearing drops the keyword and asn left by earlier popup clicks, so only
                    // type is sent with this event.
                    trackingParams.clear()
                    trackingParams["type"] = SearchType.Core.ordinal
                    val tracker = MontelenaTracker(it)
                    tracker.setNameBuilder(ClearAllTrackPage())
                    tracker.setOriginBuilder(ClearAllTrackParams(this@RecentSearchKeywordViewHolderV2))
                    tracker.trackClickNow()
                    // Must be set before finishEditMode so the next items emission resets the
                    // pager to page 0.
                    keywordsCleared = true
                    viewModel.finishEditMode()
                    setTextMode(true)
                    // The menu button is visible again after setTextMode(true), so accessibility
                    // focus is sent there.
                    w.menuButton.sendAccessibilityEventDelay()
                }
            }
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner.
     */
    override fun registerForViewModel() {
        super.registerForViewModel()
        with(viewModel) {
            getKeywordSaveEnabled().observe(viewLifecycleOwner, emptyObserver)
            getSearchEvents().observe(viewLifecycleOwner, searchEventObserver)
            getRecentKeywords().observe(viewLifecycleOwner, keywordListObserver)
            getListItems().observe(viewLifecycleOwner, itemsObserver)
            getLoading().observe(viewLifecycleOwner, loginStateObserver)
        }
    }

    /**
     * Each observer is removed explicitly, and the holder leaves the lifecycle so onResume no
     * longer runs.
     */
    override fun unregisterForViewModel() {
        super.unregisterForViewModel()
        with(viewModel) {
            getKeywordSaveEnabled().removeObserver(emptyObserver)
            getSearchEvents().removeObserver(searchEventObserver)
            getRecentKeywords().removeObserver(keywordListObserver)
            getListItems().removeObserver(itemsObserver)
            getLoading().removeObserver(loginStateObserver)
            viewLifecycleOwner.lifecycle.removeObserver(this@RecentSearchKeywordViewHolderV2)
        }
    }

    /**
     * The transformer runs per page on each scroll frame; it ignores the position and posts
     * measurePager so measuring happens after the current layout pass, making the pager height
     * follow the page content.
     */
    private fun setupPageTransformer() {
        withBinding { w ->
            w.viewPager.setPageTransformer { view, _ ->
                view.post { measurePager(view, w.viewPager) }
            }
        }
    }

    // Shows the page indicator only when there is more than one page
    private fun updatePageIndicator(curPage: Int) {
        // Zero or one page hides the indicator; two or more show it.
        withBinding { w ->
            if (viewModel.getPageCount() < 2) {
                w.pagerIndicator.visibility = View.GONE
            } else {
                // The indicator is updated on a later message-queue pass, after the current layout
                // work.
                w.pagerIndicator.post {
                    w.pagerIndicator.run {
                        visibility = View.VISIBLE
                        setPointMargin(2.0F, 2.0F)
                        setPoints(curPage, viewModel.getPageCount(), 2131231694, 2131231693)
                    }
                }
            }
        }
    }

    /**
     * true is normal mode (menu button shown, edit-done hidden); false is edit mode, the reverse.
     */
    private fun setTextMode(isShowModeTextOnButtons: Boolean) {
        withBinding { w ->
            w.menuButton.isVisible = isShowModeTextOnButtons
            w.editDoneText.isVisible = !isShowModeTextOnButtons
            fallbackVisible = !isShowModeTextOnButtons
        }
    }

    private fun applyTextStyle() {
        // With no saved keywords or with saving off, the items get the lighter style and no edit
        // or delete listeners are bound here; listeners from an earlier bind stay on the shared
        // views.
        if (viewModel.getRecentKeywords().value.isNullOrEmpty() || !viewModel.isKeywordSaveOn()) {
            TextViewCompat.setTextAppearance(
                headerBinding.editKeywordsText,
                R.style.Widget_MyRalmelix_TextAppearance_Large_Weight400
            )
            TextViewCompat.setTextAppearance(
                headerBinding.deleteAllText,
                R.style.Widget_MyRalmelix_TextAppearance_Large_Weight400
            )
        } else {
            TextViewCompat.setTextAppearance(
                headerBinding.editKeywordsText,
                R.style.Widget_MyRalmelix_TextAppearance_Large_Weight600
            )
            TextViewCompat.setTextAppearance(
                headerBinding.deleteAllText,
                R.style.Widget_MyRalmelix_TextAppearance_Large_Weight600
            )
            bindFirstButton()
            bindSecondaryButton()
        }

        // Rebound on every bind so the title matches the current save flag.
        bindHeaderTitle()
    }

    private fun bindHeaderTitle() {
        headerBinding.autoSaveText.run {
            contentDescription = itemView.context.getString(R.string.accessible_button_format, getTitleText())
            text = getTitleText()
            setOnClickListener { v ->
                trackKeywordClick(v, (v as TextView).text.toString(), 3)
                dismissPopup()

                // Members toggle immediately; guests get a login prompt instead.
                if (LoginPreferences.isMemberSession()) {
                    viewModel.changeAutoSaveFlag()
                } else {
                    with(AlertDialogBuilder(itemView.context)) {
                        setMessage(context.getString(R.string.mystory_login_condition))
                        setPositiveButton(R.string.ok_eng) { _, _ ->
                            loginPending = true
                            LoginWebViewActivity.buildSpmIntent(context)
                        }
                        create().show()
                    }
                }
            }
        }
    }

    /**
     * Edit button: closes the popup and switches to edit mode.
     */
    private fun bindFirstButton() {
        headerBinding.editKeywordsText.setOnClickListener { v ->
            trackKeywordClick(v, (v as TextView).text.toString(), 1)

            dismissPopup()
            setTextMode(false)
            keywordsCleared = false
            // Setting loading true also fires loginStateObserver, which re-arms the measurement.
            viewModel.getLoading().setValueSafely(true)
            setupPageTransformer()

            withBinding { w ->
                w.viewPager.sendAccessibilityEventDelay(delay = 500L)
            }
        }
    }

    /**
     * Delete-all: leaves edit mode first, then asks for confirmation; cancel does nothing, and OK
     * calls deleteAllKeywords.
     */
    private fun bindSecondaryButton() {
        headerBinding.deleteAllText.setOnClickListener { v ->
            trackKeywordClick(v, (v as TextView).text.toString(), 2)

            dismissPopup()
            setTextMode(true)

            with(AlertDialogBuilder(itemView.context)) {
                setMessage(context.getString(R.string.search_recent_deleted_three_months_ago))
                setNegativeButton(R.string.cancel_eng) { _, _ -> }
                setPositiveButton(R.string.ok_eng) { _, _ ->
                    viewModel.deleteAllKeywords()
                }
                show()
            }
        }
    }

    /**
     * The window is created only once; background and anchor are applied on every show.
     */
    private fun showPopup(anchorView: View) {
        if (popupWindow == null) {
            popupWindow = createPopup()
        }

        popupWindow?.setBackgroundDrawable(ColorDrawable())
        popupWindow?.showAsDropDown(anchorView)
        viewModel.sendSearchEvent(SearchEvents.hideKeyboard())
    }

    private fun createPopup(): PopupWindow {
        // 112 dp wide, converted to pixels for this context; the height wraps the content.
        val popupWidth = DensityUtils.dpToPx(itemView.context, 112F).toInt()
        return PopupWindow(headerBinding.root, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Focusable and outside-touchable, so a tap outside or the back key dismisses it.
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
        }
    }

    /**
     * Does nothing if the popup was never created.
     */
    private fun dismissPopup() {
        popupWindow?.dismiss()
    }

    private fun getTitleText(): String {
        return if (viewModel.isKeywordSaveOn()) {
            itemView.context.getString(R.string.recent_top_on)
        } else {
            itemView.context.getString(R.string.recent_top_off)
        }
    }

    /**
     * Writes keyword and asn into the shared map; the anonymous provider returns that same map, so
     * the latest values are sent.
     */
    private fun trackKeywordClick(view: View, text: String, asn: Int) {
        val tracker = MontelenaTracker(view)
        trackingParams["keyword"] = text
        trackingParams["asn"] = asn
        tracker.setNameBuilder(KeywordSelectTrackPage())
        tracker.setOriginBuilder(object : TrackingDataProvider {
            override fun build() = trackingParams
        })
        tracker.trackClickNow()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // While still a guest the flag stays set and is checked again on the next resume; once a
        // member session exists it clears and the save flag is toggled once.
        if (loginPending) {
            loginPending = !LoginPreferences.isMemberSession()

            if (!loginPending) {
                viewModel.changeAutoSaveFlag()
            }
        }
    }

    /**
     * Measures the page at its exact current width with unspecified height, so measuredHeight is
     * the content's natural height, then sizes the pager to match.
     */
    private fun measurePager(view: View, pager: ViewPager2): Unit = with(view) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(widthSpec, heightSpec)

        // Adjust the height dynamically
        val params = pager.layoutParams
        params.height = view.measuredHeight
        pager.layoutParams = params
        pager.invalidate()
    }

    class ClearAllTrackPage : AreaCodeProvider {
        override fun build() = "200004374"
    }

    class KeywordSelectTrackPage : AreaCodeProvider {
        override fun build() = "200004372"
    }

    class ToggleTrackPage : AreaCodeProvider {
        override fun build() = "200004371"
    }

    /**
     * Returns the holder's live map, so the values are read when the tracker builds the event, not
     * when this object is created.
     */
    class ClearAllTrackParams(private val holder: RecentSearchKeywordViewHolderV2) : TrackingDataProvider {
        override fun build() = holder.trackingParams
    }

    /**
     * Shares the same live map as ClearAllTrackParams.
     */
    class ToggleTrackParams(private val holder: RecentSearchKeywordViewHolderV2) : TrackingDataProvider {
        override fun build() = holder.trackingParams
    }

    /**
     * Used as the adapter's additionalChecker; only KeywordRowItem items pass.
     */
    class KeywordItemFilter : Function1<ListItem<*>, Boolean> {
        override fun invoke(item: ListItem<*>): Boolean {
            return item is KeywordRowItem
        }
    }
}
