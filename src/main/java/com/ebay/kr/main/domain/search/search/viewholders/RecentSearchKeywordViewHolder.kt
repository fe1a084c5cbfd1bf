/*
 * Shows a search screen's recent-keyword section as a row of chips, with a "more" popup for
 * selective delete, delete-all and toggling auto-save. bindItem picks between the chip row and a
 * message, inflates the popup view and wires the buttons; bindKeywordChips builds one chip per
 * keyword. Selected deletions collect in deletedKeywords until onCompleteDelete or delete-all
 * hands them to the view model or its event stream. The holder watches the view model's auto-save
 * LiveData only while attached. It also watches the owner's lifecycle so that an auto-save toggle
 * interrupted by a login prompt is applied on resume.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import com.ebay.kr.base.context.AppContext
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.apps.RalmelixApp
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.common.ViewUtil
import com.ebay.kr.gmarket.util.ui.display.DisplayUtil
import com.ebay.kr.mage.common.extension.emit
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.common.SearchType
import com.ebay.kr.montelena.AreaCodeBuilder
import com.ebay.kr.montelena.ExtraBuilder
import com.ebay.kr.montelena.MontelenaTracker
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import app.core.main.feature.search.home.recent.model.DeleteKeyword
import app.core.main.feature.search.home.recent.model.KeywordType
import app.search.RecentKeyword
import app.core.main.feature.search.home.recent.model.RecentKeywordSection
import app.core.main.feature.search.home.recent.model.RecentKeywords
import app.core.main.feature.search.home.recent.ui.event.RecentKeywordEvent
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel

class RecentSearchKeywordViewHolder(
    group: ViewGroup,
    val viewModel: SearchViewModel,
    val lifecycleOwner: LifecycleOwner
) : MageViewHolder<RecentKeywordSection>(group, R.layout.search_recent_keyword_list_item), LifecycleObserver {
    /**
     * Written by applyDeleteMode as the inverse of its argument; true while chips show close icons
     * for deletion.
     */
    private var deleteMode: Boolean = false
    private var popupWindow: PopupWindow? = null
    /**
     * Pending-toggle flag: set when the user accepts the login prompt from the auto-save item, and
     * read and cleared in onResume once login succeeds.
     */
    private var isChageAutoSaveOpenLogin: Boolean = false
    /**
     * Accumulates keywords marked for deletion; chip close clicks and delete-all append to it, and
     * it is passed whole to the view model or to the deleteKeywords event.
     */
    private val deletedKeywords = ArrayList<DeleteKeyword>()
    private val layoutInflater: LayoutInflater
    /**
     * Shared, mutable extras map for every click tracker in this holder; each handler overwrites
     * "keyword" and "asn" before sending, and bindItem sets "type".
     */
    val trackingParams: HashMap<String, Any>
    private val keywordScrollView: HorizontalScrollView by lazy { itemView.findViewById<HorizontalScrollView>(R.id.recent_keyword_list) }
    private val keywordGroup: ChipGroup by lazy { itemView.findViewById<ChipGroup>(R.id.keyword_group) }
    private val noRecentView: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.tv_no_recent) }
    private val moreView: AppCompatImageView by lazy { itemView.findViewById<AppCompatImageView>(R.id.iv_more) }
    private val completeDeleteView: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.tv_complete_delete) }
    private lateinit var popupView: View
    /**
     * Updates the popup's auto-save label and its spoken description from the view model, then
     * registers the holder as a lifecycle observer so onResume runs. It reads popupView, so
     * bindItem must have inflated it before the LiveData delivers a value.
     */
    private val autoSaveObserver: Observer<Boolean> = Observer {
        popupView.findViewById<AppCompatTextView>(R.id.autoSaveOnOff).contentDescription = getContext().getString(R.string.search_searchhistroy_auto_save, viewModel.autoSaveText)
        popupView.findViewById<AppCompatTextView>(R.id.autoSaveOnOff).text = viewModel.autoSaveText
        lifecycleOwner.lifecycle.addObserver(this@RecentSearchKeywordViewHolder)
    }

    init {
        // Obtains the inflater through the "layout_inflater" system service of the holder's
        // context.
        this.layoutInflater = getContext().getSystemService("layout_inflater") as LayoutInflater
        this.trackingParams = HashMap()
    }

    /**
     * Styles and wires the popup's three items for the given keyword list.
     */
    private fun bindPopupContent(uVar: RecentKeywords?) {
        val g: List<RecentKeyword>? = uVar?.keywords
        // With no keywords, or with auto-save off, both delete items get the NoRecentKeyword style
        // and receive no click listener here; only the auto-save item stays wired.
        if (g == null || g.isEmpty() || !viewModel.isAutoSaveOn) {
            TextViewCompat.setTextAppearance(this.popupView.findViewById(R.id.selectedDelete), R.style.NoRecentKeyword)
            TextViewCompat.setTextAppearance(this.popupView.findViewById(R.id.deleteAll), R.style.NoRecentKeyword)
        } else {
            TextViewCompat.setTextAppearance(this.popupView.findViewById(R.id.selectedDelete), R.style.RecentKeyword)
            TextViewCompat.setTextAppearance(this.popupView.findViewById(R.id.deleteAll), R.style.RecentKeyword)
            // Selective delete: tracks with asn 1, closes the popup, enters delete mode and shows
            // a close icon on every chip.
            this.popupView.findViewById<AppCompatTextView>(R.id.selectedDelete).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    this@RecentSearchKeywordViewHolder.trackClick(view, (view as TextView).text.toString(), 1)
                    this@RecentSearchKeywordViewHolder.dismissPopup()
                    this@RecentSearchKeywordViewHolder.applyDeleteMode(false)
                    this@RecentSearchKeywordViewHolder.setChipCloseIconsVisible(true)
                }
            })
            // Delete-all: tracks with asn 2, leaves delete mode, queues every chip's tag (its
            // keyword) and sends the whole list to the view model.
            this.popupView.findViewById<AppCompatTextView>(R.id.deleteAll).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    this@RecentSearchKeywordViewHolder.trackClick(view, (view as TextView).text.toString(), 2)
                    this@RecentSearchKeywordViewHolder.dismissPopup()
                    this@RecentSearchKeywordViewHolder.applyDeleteMode(true)
                    val keywordGroup = this@RecentSearchKeywordViewHolder.keywordGroup
                    val childCount = keywordGroup.childCount
                    for (i in 0 until childCount) {
                        val chip = keywordGroup.getChildAt(i).findViewById<Chip>(R.id.keyword)
                        this@RecentSearchKeywordViewHolder.addDeletedKeyword(chip.tag as String)
                    }
                    this@RecentSearchKeywordViewHolder.viewModel.deleteKeywords(this@RecentSearchKeywordViewHolder.deletedKeywords)
                }
            })
        }
        // Auto-save toggle, tracked with asn 3. A logged-in user toggles at once; otherwise a
        // login dialog is shown.
        this.popupView.findViewById<AppCompatTextView>(R.id.autoSaveOnOff).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@RecentSearchKeywordViewHolder.trackClick(view, (view as TextView).text.toString(), 3)
                this@RecentSearchKeywordViewHolder.dismissPopup()
                if (RalmelixApp.Companion.isLoggedIn()) {
                    this@RecentSearchKeywordViewHolder.viewModel.toggleAutoSave()
                    return
                }
                val vAlertDialogBuilder = AlertDialog.Builder(this@RecentSearchKeywordViewHolder.getContext())
                vAlertDialogBuilder.setMessage(vAlertDialogBuilder.context.getString(R.string.need_login))
                vAlertDialogBuilder.setPositiveButton(R.string.alert_dialog_ok, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        // Marks the toggle as pending so onResume can finish it after the login
                        // flow returns.
                        this@RecentSearchKeywordViewHolder.isChageAutoSaveOpenLogin = true
                        LoginWebViewActivity.buildSpmIntent(vAlertDialogBuilder.context)
                    }
                })
                val alertDialog = vAlertDialogBuilder.create()
                if (alertDialog != null) {
                    alertDialog.show()
                }
            }
        })
    }

    /**
     * Rebuilds the chip row from scratch for the given list; each chip captures its list index,
     * which feeds the tracking position and the removal on close.
     */
    fun bindKeywordChips(
        keywords: MutableList<RecentKeyword>,
        isDeleteMode: Boolean? = false
    ) {
        this.keywordGroup.removeAllViews()
        val iterator = keywords.withIndex().iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            val indexedValue = it
            val container = indexedValue.index
            val next = indexedValue.value

            val r = this.getContext().resources
            // Edge margin comes from the dimension resource, falling back to 16dp when resources
            // are unavailable.
            val dimension = (r?.getDimension(R.dimen.search_chip_margin)?.toInt()
                ?: ViewUtil.dpToPx(this.getContext(), 16f))
            val child = this.layoutInflater.inflate(R.layout.recent_keyword_item, this.keywordGroup, false)
            val ca = child.findViewById<Chip>(R.id.keyword)
            ca.tag = next.keyword
            ca.text = next.keyword
            // A null delete-mode argument counts as false.
            ca.isCloseIconVisible = isDeleteMode ?: false
            // In delete mode the close icon gets a description of the keyword plus a delete
            // suffix; otherwise the chip itself is described as a search keyword.
            if (ca.isCloseIconVisible) {
                ca.closeIconContentDescription = next.keyword + ca.context.resources.getString(R.string.search_searchhistory_edit_delete)
            } else {
                ca.contentDescription = ca.context.resources.getString(R.string.search_keyword, next.keyword)
            }
            // Close-icon tap: tracks the keyword with its 1-based position, queues it for
            // deletion, removes it from the list and the view. The last removal ends in
            // onCompleteDelete; otherwise the row is rebuilt in delete mode so captured indices
            // match the shortened list. Example: [a, b, c], closing b (index 1) leaves [a, c], and
            // the rebuild gives c index 1 and the trailing padding.
            ca.setOnCloseIconClickListener {
                val keyword = it!!.tag as String
                val tracker = MontelenaTracker(it)
                this.trackingParams["keyword"] = keyword
                this.trackingParams["asn"] = (container + 1).toString()
                tracker.setAreaCode(object : AreaCodeBuilder {
                    override fun build(): String {
                        return "200004373"
                    }
                })
                tracker.setExtra(object : ExtraBuilder {
                    override fun build(): Any? {
                        return trackingParams
                    }
                })
                tracker.sendClick()
                this.addDeletedKeyword(keyword)
                keywords.removeAt(container)
                this.keywordGroup.removeView(child)
                if (this.keywordGroup.childCount == 0) {
                    this.onCompleteDelete()
                } else {
                    this.bindKeywordChips(keywords, true)
                }
            }
            // Taps are ignored while the close icon shows, so a chip in delete mode never triggers
            // a search; otherwise a search event is emitted for the chip's tag and tracked with
            // its 1-based position.
            ca.setOnClickListener {
                if (ca.isCloseIconVisible) {
                    return@setOnClickListener
                }
                this.viewModel.searchEvent.emit(RecentKeywordEvent.searchKeyword(it!!.tag.toString()))
                val tracker = MontelenaTracker(it)
                this.trackingParams["keyword"] = it.tag.toString()
                this.trackingParams["asn"] = (container + 1).toString()
                tracker.setAreaCode(object : AreaCodeBuilder {
                    override fun build(): String {
                        return "200004370"
                    }
                })
                tracker.setExtra(object : ExtraBuilder {
                    override fun build(): Any? {
                        return trackingParams
                    }
                })
                tracker.sendClick()
            }

            // Only the first chip gets leading padding and only the last gets trailing padding;
            // with a single keyword index 0 takes the first branch, so it gets only the leading
            // padding.
            if (container == 0) {
                child.setPadding(dimension, 0, 0, 0)
            } else if (container == keywords.size - 1) {
                child.setPadding(0, 0, dimension, 0)
            }
            this.keywordGroup.addView(child)
        }
    }

    /**
     * Shows or hides the close icon on every chip; the delete description is refreshed only when
     * showing.
     */
    private fun setChipCloseIconsVisible(visible: Boolean) {
        val keywordGroup = this.keywordGroup
        val childCount = keywordGroup.childCount
        for (i in 0 until childCount) {
            val child = keywordGroup.getChildAt(i)
            child.findViewById<Chip>(R.id.keyword).isCloseIconVisible = visible
            if (visible) {
                child.findViewById<Chip>(R.id.keyword).closeIconContentDescription = child.findViewById<Chip>(R.id.keyword).tag.toString() + this.getContext().resources.getString(R.string.search_searchhistory_edit_delete)
            }
        }
    }

    /**
     * Builds the popup at a fixed 112dp width around the current popupView; focusable with outside
     * touch enabled, so tapping elsewhere dismisses it.
     */
    private fun createPopupWindow(): PopupWindow {
        val px = DisplayUtil.dpToPx(this.getContext(), 112f).toInt()
        val popupWindow = PopupWindow(this.popupView, px, -2)
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        AppContext.getInstance().getDisplay().dpToPx(3.0f)
        return popupWindow
    }

    /**
     * Ends delete mode: with nothing queued the chips return to normal and the "more" button comes
     * back; otherwise the queued list is emitted as a deleteKeywords event and the view state is
     * left as is.
     */
    fun onCompleteDelete() {
        if (this.deletedKeywords.isEmpty()) {
            this.setChipCloseIconsVisible(false)
            this.applyDeleteMode(true)
        } else {
            this.viewModel.searchEvent.emit(RecentKeywordEvent.deleteKeywords(this.deletedKeywords))
        }
    }

    /**
     * True shows "more" and hides "complete" (normal mode); false does the reverse and marks
     * delete mode on.
     */
    private fun applyDeleteMode(isCompleted: Boolean) {
        this.moreView.visibility = if (isCompleted) View.VISIBLE else View.GONE
        this.completeDeleteView.visibility = if (isCompleted) View.GONE else View.VISIBLE
        this.deleteMode = !isCompleted
    }

    /**
     * The window is created on first show and reused afterwards; each show also sends a
     * popup-shown event to the view model.
     */
    private fun showPopup(anchor: View) {
        if (this.popupWindow == null) {
            this.popupWindow = this.createPopupWindow()
        }
        this.popupWindow?.showAsDropDown(anchor)
        this.viewModel.sendEvent(RecentKeywordEvent.popupShown())
    }

    fun dismissPopup() {
        this.popupWindow?.dismiss()
    }

    /**
     * Wraps the keyword as a KEYWORD-type DeleteKeyword and appends it to the pending list.
     */
    fun addDeletedKeyword(keyword: String) {
        val viewModel = DeleteKeyword()
        viewModel.keyword = keyword
        viewModel.type = KeywordType.KEYWORD.type
        this.deletedKeywords.add(viewModel)
    }

    // Applies the pending auto-save toggle once the user comes back logged in
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // If login still has not happened the flag stays set, so the toggle is retried on the next
        // resume.
        if (this.isChageAutoSaveOpenLogin) {
            if (RalmelixApp.Companion.isLoggedIn()) {
                this.viewModel.toggleAutoSave()
                this.isChageAutoSaveOpenLogin = false
            } else {
                this.isChageAutoSaveOpenLogin = true
            }
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Observation is tied to attachment and to the owner's lifecycle; the observer is removed
        // again on detach.
        this.viewModel.autoSave.observe(this.lifecycleOwner, this.autoSaveObserver)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        this.viewModel.autoSave.removeObserver(this.autoSaveObserver)
        // Also drops the lifecycle registration made by the auto-save observer, so a detached
        // holder no longer reacts to resume.
        this.lifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * Tracks a popup item click with its label as keyword and an integer asn (1 selective delete,
     * 2 delete all, 3 auto-save), under one fixed area code.
     */
    fun trackClick(view: View, keyword: String, asn: Int) {
        val tracker = MontelenaTracker(view)
        trackingParams["keyword"] = keyword
        trackingParams["asn"] = asn
        tracker.setAreaCode(object : AreaCodeBuilder {
            override fun build(): String {
                return "200004372"
            }
        })
        tracker.setExtra(object : ExtraBuilder {
            override fun build(): Any? {
                return trackingParams
            }
        })
        tracker.sendClick()
    }

    /**
     * Chips appear only when the section has keywords, the auto-save LiveData is true and the list
     * is non-empty. Otherwise a message shows: the auto-save-off text when isAutoSaveOn is false,
     * else the empty-history text.
     */
    override fun bindItem(item: RecentKeywordSection) {
        this.trackingParams["type"] = SearchType.Core.ordinal
        if (item.recentKeywords != null && this.viewModel.autoSave.value == true) {
            val recentKeywords = item.recentKeywords
            val g: List<RecentKeyword>? = recentKeywords?.keywords
            if (g != null && !g.isEmpty()) {
                this.noRecentView.visibility = View.GONE
                this.keywordScrollView.visibility = View.VISIBLE
                // Passes a mutable copy, so close-icon removals change only this holder's list,
                // not the section's.
                this.bindKeywordChips(g.toMutableList())
            } else {
                this.noRecentView.visibility = View.VISIBLE
                this.noRecentView.text = this.getContext().getString(R.string.recent_keyword_empty)
                this.keywordScrollView.visibility = View.GONE
            }
        } else {
            this.noRecentView.visibility = View.VISIBLE
            this.keywordScrollView.visibility = View.GONE
            if (!this.viewModel.isAutoSaveOn) {
                this.noRecentView.text = this.getContext().getString(R.string.search_autosave_off)
            } else {
                this.noRecentView.text = this.getContext().getString(R.string.recent_keyword_empty)
            }
        }
        // A fresh popup view is inflated on every bind and then wired for the current keywords;
        // each bind also resets the holder to normal, non-delete mode.
        this.popupView = this.layoutInflater.inflate(R.layout.pop_up_layout, null)
        this.bindPopupContent(item.recentKeywords)
        this.applyDeleteMode(true)
        this.moreView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val tracker = MontelenaTracker(view)
                tracker.setAreaCode(object : AreaCodeBuilder {
                    override fun build(): String {
                        return "200004371"
                    }
                })
                tracker.setExtra(object : ExtraBuilder {
                    override fun build(): Any? {
                        return trackingParams
                    }
                })
                tracker.sendClick()
                this@RecentSearchKeywordViewHolder.showPopup(view)
            }
        })
        // Replaces the complete-delete label's paint flags with a fixed value rather than adding
        // to the existing ones.
        this.completeDeleteView.paintFlags = 8
        // The complete-delete button is tracked, then finishes delete mode through
        // onCompleteDelete.
        this.completeDeleteView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val tracker = MontelenaTracker(view)
                tracker.setAreaCode(object : AreaCodeBuilder {
                    override fun build(): String {
                        return "200004374"
                    }
                })
                tracker.setExtra(object : ExtraBuilder {
                    override fun build(): Any? {
                        return trackingParams
                    }
                })
                tracker.sendClick()
                this@RecentSearchKeywordViewHolder.onCompleteDelete()
            }
        })
    }
}
