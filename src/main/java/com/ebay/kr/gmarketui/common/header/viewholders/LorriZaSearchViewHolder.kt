package com.ebay.kr.gmarketui.common.header.viewholders

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ExpressShopSearchViewBinding
import com.ebay.kr.mage.common.extension.focusView
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.gmarketui.common.header.HeaderItem
import java.util.UUID

/**
 * Search bar header. Clicks on the back, clear, close and input views all go to one external
 * listener.
 */
class LorriZaSearchViewHolder(parent: ViewGroup) :
    BaseViewHolder<HeaderItem>(parent, R.layout.express_shop_search_view),
    EventAware {
    companion object {
        /**
         * All four dispatchers forward to the same listener, which tells them apart by the view
         * passed. If no listener is set, the click is dropped.
         */
        private fun dispatchFirstClick(holder: LorriZaSearchViewHolder, nullableView: View?) {
            holder.externalListener?.onClick(nullableView)
        }

        private fun dispatchSecondClick(holder: LorriZaSearchViewHolder, nullableView: View?) {
            holder.externalListener?.onClick(nullableView)
        }

        private fun dispatchThirdClick(holder: LorriZaSearchViewHolder, nullableView: View?) {
            holder.externalListener?.onClick(nullableView)
        }

        private fun dispatchFourthClick(holder: LorriZaSearchViewHolder, nullableView: View?) {
            holder.externalListener?.onClick(nullableView)
        }

        private fun focusSearchInput(holder: LorriZaSearchViewHolder) {
            holder.binding.searchInput.focusView()
        }
    }

    private val binding: ExpressShopSearchViewBinding by lazy {
        ExpressShopSearchViewBinding.bind(rootView)
    }

    /**
     * Stays null until setSearchListeners() is called, so earlier clicks are ignored.
     */
    private var externalListener: View.OnClickListener? = null

    override fun bindItem(item: HeaderItem) {
        with(binding) {
            firstView.apply {
                contentDescription = firstView.context.resources.getString(R.string.search_header_back_description)
                setOnClickListener {
                    dispatchFirstClick(this@LorriZaSearchViewHolder, firstView)
                }
            }
            secondView.apply {
                contentDescription = secondView.context.resources.getString(R.string.search_header_delete_description)
                setOnClickListener {
                    dispatchSecondClick(this@LorriZaSearchViewHolder, secondView)
                }
            }
            thirdView.apply {
                contentDescription = thirdView.context.resources.getString(R.string.search_header_close_description)
                setOnClickListener {
                    dispatchThirdClick(this@LorriZaSearchViewHolder, thirdView)
                }
            }
            searchInput.setOnClickListener {
                dispatchFourthClick(this@LorriZaSearchViewHolder, searchInput)
            }
        }
    }

    override fun generateId(): String = UUID.randomUUID().toString()

    fun getSearchText(): String = binding.searchInput.text.toString()

    /**
     * Posts to the main looper, so it works from any thread. The holder is kept alive until the
     * task runs. The context argument is unused.
     */
    fun showKeyboard(context: Context) {
        // Focus the search input after a 200 ms delay
        Handler(Looper.getMainLooper()).postDelayed({
            focusSearchInput(this)
        }, 200)
    }

    fun setClearButtonVisible(isVisible: Boolean) {
        // GONE also frees the clear button's space in the bar.
        binding.secondView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setSearchListeners(
        textWatcher: TextWatcher,
        editorActionListener: TextView.OnEditorActionListener,
        listener: View.OnClickListener
    ) {
        binding.searchInput.apply {
            // Text watchers accumulate, so calling this twice registers the watcher twice. The
            // editor action listener and the click listener are replaced instead.
            addTextChangedListener(textWatcher)
            setOnEditorActionListener(editorActionListener)
        }
        externalListener = listener
    }

    fun setSearchText(text: String) {
        binding.searchInput.setText(text)
    }

    fun setCursorPosition(position: Int) {
        // The position must lie within the current text length, or EditText throws
        // IndexOutOfBoundsException.
        binding.searchInput.setSelection(position)
    }

    /** The text typed ([getSearchText]), as the express shop's search screen reads it. */
    fun getKeyword(): String = getSearchText()

    /** Puts [keyword] in the search input ([setSearchText]). */
    fun setKeyword(keyword: String) = setSearchText(keyword)

    /** Shows or hides the clear button ([setClearButtonVisible]). */
    fun setClearVisible(isVisible: Boolean) = setClearButtonVisible(isVisible)

    /** The input's text watcher, search key action and the bar's clicks ([setSearchListeners]). */
    fun setListeners(
        textWatcher: TextWatcher,
        editorActionListener: TextView.OnEditorActionListener,
        listener: View.OnClickListener
    ) = setSearchListeners(textWatcher, editorActionListener, listener)

    /** The one listener of the bar's clicks (as [setSearchListeners] sets it), alone. */
    fun setOnHeaderClickListener(listener: View.OnClickListener) {
        externalListener = listener
    }

    /** The search input. */
    fun searchEditText(): android.widget.EditText = binding.searchInput

    /** The back button (first view). */
    fun backButton(): View = binding.firstView

    /** The clear button (second view). */
    fun clearButton(): View = binding.secondView

    /** The search button (third view). */
    fun searchButton(): View = binding.thirdView

    /** The bar's whole layout. */
    fun headerLayout(): View = rootView

    /** The text typed ([getSearchText]). */
    fun searchText(): String = getSearchText()

    /** Ties the bar to the screen that opened it: the keyboard comes up on the search input. */
    fun bindActivity(activity: Context) = showKeyboard(activity)
}
