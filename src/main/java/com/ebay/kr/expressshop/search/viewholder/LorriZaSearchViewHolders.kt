/*
 * Binds each row type of the express shop search list to its view: a section title, a recent
 * keyword, the recent keywords' tool row, a plain suggestion and a category suggestion. Every
 * holder except the title reports taps to the one LorriZaSearchViewModel it is given. Keyword taps
 * post an event, while delete, delete-all and the save switch call the view model's methods
 * directly. Both suggestion holders inflate the same layout, show one of its two halves, and bold
 * the typed text through markInput. Listeners are set again on each bind, so a recycled view acts
 * on the item bound last.
 */
package com.ebay.kr.expressshop.search.viewholder

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.expressshop.search.data.CategoryKeywordItem
import com.ebay.kr.expressshop.search.data.KeywordItem
import com.ebay.kr.expressshop.search.data.RecentKeywordItem
import com.ebay.kr.expressshop.search.data.SuggestionItem
import com.ebay.kr.expressshop.search.data.TitleItem
import com.ebay.kr.expressshop.search.viewmodel.LorriZaSearchViewModel
import com.ebay.kr.expressshop.search.viewmodel.LorriZaSearchViewModel.SearchEvent
import com.ebay.kr.gmarket.R
import com.ebay.kr.mage.arch.list.MageViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The holders of the express shop's search list (LorriZaSearchFragment's adapter): a tap on a
 * keyword posts the screen's event ([SearchEvent]) with the row's position, which the fragment
 * tracks and searches.
 */

/** Marks [input] in [text] in bold, at its first place (ignoring case); the text as is without it. */
private fun markInput(text: String, input: String): CharSequence {
    // An empty input counts as not found, so nothing is bolded. For example, text "Apple Juice"
    // with input "JUICE" gives start 6, and with input "apple" gives start 0.
    val start = if (input.isEmpty()) -1 else text.indexOf(input, ignoreCase = true)
    if (start < 0) return text
    return SpannableString(text).apply {
        // Only the first match is bolded. With start 6 and input length 5, the span covers
        // characters 6 to 11. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
        // bold.
        setSpan(StyleSpan(Typeface.BOLD), start, start + input.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** A section title: one line of bold text. */
class TitleViewHolder(parent: ViewGroup) : MageViewHolder<TitleItem>(
    TextView(parent.context).apply {
        /**
         * The TextView is built in code, not inflated, so RecyclerView needs these params to give
         * it the full width and its own height.
         */
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /**
         * 16dp becomes device pixels. At density 3.0 this is 48px on the left, top and right, and
         * half of it, 24px, at the bottom.
         */
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding / 2)
        /**
         * Keeps the view's current typeface and only adds bold.
         */
        setTypeface(typeface, Typeface.BOLD)
    }
) {
    // itemView is the TextView built in the constructor above, so the cast holds for this holder.
    override fun bindItem(item: TitleItem) {
        (itemView as TextView).text = item.title
    }
}

/** A recent keyword with the day it was saved; the cross deletes it. */
class RecentKeywordViewHolder(parent: ViewGroup, private val viewModel: LorriZaSearchViewModel) :
    MageViewHolder<RecentKeywordItem>(parent, R.layout.express_shop_recent_keyword_cell) {

    /**
     * The views are looked up once per holder and reused on every bind.
     */
    private val keywordView: TextView = itemView.findViewById(R.id.auto_complete_textview)
    private val dateView: TextView = itemView.findViewById(R.id.date_textview)
    private val deleteView: ImageView = itemView.findViewById(R.id.delete_keyword_imageview)

    override fun bindItem(item: RecentKeywordItem) {
        keywordView.text = item.keyword
        // A positive time shows as month.day. For example, a time on 5 March shows "03.05". A time
        // of 0 or less, meaning unknown, leaves the date empty.
        dateView.text = if (item.date > 0) SimpleDateFormat("MM.dd", Locale.KOREA).format(Date(item.date)) else ""
        // Only the keyword_layout area selects the keyword. It is looked up again on each bind,
        // unlike the fields above.
        itemView.findViewById<View>(R.id.keyword_layout).setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it reflects moves
            // made since. If the holder has left its adapter, the value is RecyclerView's
            // NO_POSITION.
            viewModel.postEvent(SearchEvent.KeywordSelected(item.keyword, bindingAdapterPosition))
        }
        // Passes the keyword text, not the position, so the view model decides which entry goes.
        deleteView.setOnClickListener { viewModel.removeKeyword(item.keyword) }
    }
}

/** The recent keywords' tool row: delete them all, and keyword saving on or off. */
class SuggestionViewHolder(parent: ViewGroup, private val viewModel: LorriZaSearchViewModel) :
    MageViewHolder<SuggestionItem>(parent, R.layout.smile_delivery_search_keyword_tool_cell) {

    private val deleteAllView: TextView = itemView.findViewById(R.id.whole_delete_textview)
    private val saveSwitchView: TextView = itemView.findViewById(R.id.auto_save_off_textview)

    override fun bindItem(item: SuggestionItem) {
        // The label is set in code on each bind rather than taken from the layout.
        deleteAllView.text = "전체삭제"
        // GONE when there is no history, so the row takes no room for a button with nothing to
        // delete.
        deleteAllView.visibility = if (item.hasHistory) View.VISIBLE else View.GONE
        deleteAllView.setOnClickListener {
            // These are two separate calls, the delete and then the reload request, made in that
            // order on the same tap.
            viewModel.clearHistory()
            viewModel.refreshData()
        }
        // The label names what the tap will do. A row bound with saving on offers to turn it off,
        // and the reverse.
        saveSwitchView.text = if (item.isSaveEnabled) "자동저장 끄기" else "자동저장 켜기"
        // Sends the opposite of the state this row was bound with, not a freshly read value.
        saveSwitchView.setOnClickListener { viewModel.setFilterEnabled(!item.isSaveEnabled) }
    }
}

/** A suggested keyword, the text typed marked in it. */
class KeywordViewHolder(parent: ViewGroup, private val viewModel: LorriZaSearchViewModel) :
    MageViewHolder<KeywordItem>(parent, R.layout.express_shop_search_auto_complete_cell) {

    /**
     * Both halves live in the shared auto-complete layout. This holder shows the normal half and
     * the category holder shows the other.
     */
    private val normalLayout: View = itemView.findViewById(R.id.search_type_normal_layout)
    private val categoryLayout: View = itemView.findViewById(R.id.search_type_category_layout)
    private val keywordView: TextView = itemView.findViewById(R.id.auto_complete_textview)

    override fun bindItem(item: KeywordItem) {
        // Both visibilities are set on every bind, so the result never depends on the layout's
        // default visibility.
        normalLayout.visibility = View.VISIBLE
        categoryLayout.visibility = View.GONE
        // Bolds the typed text inside the suggested keyword itself.
        keywordView.text = markInput(item.keyword, item.inputKeyword)
        itemView.setOnClickListener {
            viewModel.postEvent(SearchEvent.KeywordSelected(item.keyword, bindingAdapterPosition))
        }
    }
}

/** A suggested keyword within a category: the category mark and the category's text. */
class CategoryKeywordViewHolder(parent: ViewGroup, private val viewModel: LorriZaSearchViewModel) :
    MageViewHolder<CategoryKeywordItem>(parent, R.layout.express_shop_search_auto_complete_cell) {

    /**
     * Same layout as KeywordViewHolder, looked up once per holder.
     */
    private val normalLayout: View = itemView.findViewById(R.id.search_type_normal_layout)
    private val categoryLayout: View = itemView.findViewById(R.id.search_type_category_layout)
    private val categoryView: TextView = itemView.findViewById(R.id.auto_complete_category_textview)

    override fun bindItem(item: CategoryKeywordItem) {
        normalLayout.visibility = View.GONE
        categoryLayout.visibility = View.VISIBLE
        // Here the bolding is applied to the category's text, not the keyword. The keyword travels
        // only in the tap event.
        categoryView.text = markInput(item.categoryName, item.inputKeyword)
        itemView.setOnClickListener {
            // The event carries the keyword, the tap-time position and the category code, so the
            // receiver can search within that category.
            viewModel.postEvent(
                SearchEvent.CategoryKeywordSelected(item.keyword, bindingAdapterPosition, item.categoryCode)
            )
        }
    }
}
