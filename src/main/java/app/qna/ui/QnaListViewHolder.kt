package app.qna.ui

import app.R
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.decor.SectionItemDecoration
import app.home.keyword.KeywordChildViewHolder
import app.home.model2.KeywordChildItem
import app.home.model2.KeywordListItem
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.SectionHeaderBinding3 as SearchItemBinding
import color.ColorParser
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Binds a KeywordListItem into the search_item layout and shows its keywords in a nested list.
 */
class QnaListViewHolder(parent: ViewGroup) : BaseResultViewHolder(parent, R.layout.search_item, 0) {

    var titleSpan: SpannableStringBuilder? = null

    var subtitleSpan: SpannableStringBuilder? = null

    private var firstPage: List<KeywordChildItem>? = null
    private var secondPage: List<KeywordChildItem>? = null
    /**
     * All uses go through ?., so a null binding makes init and bindData do nothing.
     */
    val binding: SearchItemBinding? by lazy { DataBindingUtil.bind<SearchItemBinding>(itemView) }
    /**
     * Parses generatedDateTime with no zone offset, in the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    /**
     * Only KeywordChildItem has a registered holder in this adapter.
     */
    private val adapter = GroupedAdapter(
            registry = ItemRegistry().apply {
                addEntry(CallbackPair(
                        { item: DiffableItem -> item is KeywordChildItem },
                        { group: ViewGroup -> KeywordChildViewHolder(group) }
                ))
            }
    )

    /** The keyword list's adapter ([adapter]), as the expand toggle reads it to submit the other page. */
    @JvmField
    val keywordAdapter: GroupedAdapter = adapter

    init {
        // Layout expressions read titleSpan and subtitleSpan from this holder.
        binding?.viewModel = this@QnaListViewHolder
        binding?.itemList?.apply {
            adapter = this@QnaListViewHolder.adapter
            addItemDecoration(SectionItemDecoration(3))
        }
    }

    /**
     * Any item other than KeywordListItem fails the cast and throws.
     */
    override fun bindData(item: DiffableItem) {
        (item as KeywordListItem).run {
            binding?.run {
                sectionData = data
                setHeaderTitle(themeColor)

                // A null, empty or unparsable generatedDateTime throws inside here, so countText
                // is cleared.
                runCatching {
                    val date = dateFormat.parse(data.generatedDateTime ?: "")
                    val dateFormat2 = SimpleDateFormat(itemView.context.getString(R.string.schedule_valid_date), Locale.getDefault())
                    val dateStr = dateFormat2.format(date)
                    countText.text = dateStr
                }.onFailure {
                    countText.text = ""
                }

                // The first word of each title is drawn in the theme color
                val title = String.format(itemView.context.getString(R.string.qna_title), 6, 10)
                // The span covers the characters before the first space; for "6-10 items" that is
                // indices 0 to 4. With no space, the whole title is colored.
                val titleLength = title.split(" ")[0].length
                titleSpan = SpannableStringBuilder(title).apply {
                    setSpan(ForegroundColorSpan(ColorParser.parseColor(themeColor)), 0, titleLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                val subtitle = String.format(root.context.getString(R.string.qna_title), 1, 5)
                val firstPageSize = subtitle.split(" ")[0].length
                subtitleSpan = SpannableStringBuilder(subtitle).apply {
                    setSpan(ForegroundColorSpan(ColorParser.parseColor(themeColor)), 0, firstPageSize, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                toggleText.text = titleSpan

                firstPage = null
                secondPage = null
                data.keywords?.let {
                    // Numbering starts at 1, so the fifth keyword is item 5.
                    val keywords = it.mapIndexed { index, keywordComponentModel ->
                        KeywordChildItem(keywordComponentModel, index + 1)
                    }
                    // Pages are set only with ten or more keywords: items 1–5 and 6–10. Anything
                    // past 10 is left out. With fewer, both pages are null.
                    if (keywords.size > 9) {
                        firstPage = keywords.subList(0, 5)
                        secondPage = keywords.subList(5, 10)
                    }
                }
                adapter.submitItems(firstPage)
                collapsedItems = firstPage
                expandedItems = secondPage
                collapsedText = titleSpan
                expandedText = subtitleSpan
            }
        }
    }

    /**
     * The two pages the fold toggle switches between, with the toggle label each shows: the first
     * page (keywords 1-5, shown after a bind) with the title span, the second (6-10) with the
     * subtitle span. Set on every bind from the pages and spans above.
     */
    @JvmField
    var collapsedItems: List<KeywordChildItem>? = null

    @JvmField
    var expandedItems: List<KeywordChildItem>? = null

    @JvmField
    var collapsedText: CharSequence? = null

    @JvmField
    var expandedText: CharSequence? = null

    /** The screen's fragment manager, which the question sheet (app.annotations.ClickDispatcher 25) is shown with. */
    val fragmentManager: androidx.fragment.app.FragmentManager
        get() = activity.supportFragmentManager
}
