/*
 * Shows a keyword ranking card whose entries are paged five at a time in a nested list. The init
 * block builds an adapter that maps KeywordCellItem to KeywordCellHolder and attaches it to the
 * recycler. bindItem fills the date, builds two colored page labels and splits the entries into
 * two pages. togglePage swaps both the list and the label, announces the label and tracks the
 * click. The current page index is kept on the item.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.keyword

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.KeywordBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.main.domain.home.content.section.data.KeywordCellItem
import com.ebay.kr.main.domain.home.content.section.data.KeywordItem
import com.ebay.kr.main.domain.home.content.section.viewholder.keyword.child.KeywordCellHolder
import color.ColorHelper
import java.text.SimpleDateFormat
import java.util.Locale

class KeywordViewHolder(parent: ViewGroup) : BindingViewHolder<KeywordItem, KeywordBinding>(parent, R.layout.keyword) {

    private val binding = lazy { DataBindingUtil.bind<KeywordBinding>(itemView) }
    private var firstPageItems: List<KeywordCellItem>? = null
    private var secondPageItems: List<KeywordCellItem>? = null
    private var firstPageLabel: SpannableStringBuilder? = null
    private var secondPageLabel: SpannableStringBuilder? = null
    private val adapter: MageAdapter
    /**
     * This is the pattern of the incoming date string, which is parsed before being reformatted
     * with the display pattern from resources.
     */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    init {
        val cellFactory = ViewHolderFactory().apply {
            addMapper(ItemMapper(
                KeywordCellHolder::class,
                { it is KeywordCellItem },
                { parent -> KeywordCellHolder(parent) as MageViewHolder<ListItem<*>> }
            ))
        }
        adapter = MageAdapter(cellFactory)

        binding.value?.handler = this

        setupRecycler()
    }

    override fun bindItem(item: KeywordItem) {
        binding.value?.run {
            data = item.content
            keyword = item.keyword

            // A missing or unparsable date throws here, and runCatching leaves the date view's
            // text untouched.
            runCatching {
                dateView.text = SimpleDateFormat(context.getString(R.string.home_keyword_date_format), Locale.getDefault()).format(
                    isoDateFormat.parse(item.content.date ?: "")
                )
            }

            val keywordLabel = String.format(context.getString(R.string.home_keyword_label_format), 6, 10)
            // Only the text before the first space gets the keyword color; if the first space sits
            // at index 4, characters 0 to 3 are colored.
            val keywordLabel1Length = keywordLabel.split(" ")[0].length
            val firstPageTextBuilder = SpannableStringBuilder(keywordLabel)
            firstPageTextBuilder.setSpan(ForegroundColorSpan(ColorHelper.colorOf(item.keyword)), 0, keywordLabel1Length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            firstPageLabel = firstPageTextBuilder

            val keywordLabel2 = String.format(root.context.getString(R.string.home_keyword_label_format), 1, 5)
            val keywordLabel2Length = keywordLabel2.split(" ")[0].length
            val secondPageTextBuilder = SpannableStringBuilder(keywordLabel2)
            secondPageTextBuilder.setSpan(ForegroundColorSpan(ColorHelper.colorOf(item.keyword)), 0, keywordLabel2Length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            secondPageLabel = secondPageTextBuilder

            labelView.text = firstPageLabel

            val entries = item.content.entries?.mapIndexed { index, entry ->
                KeywordCellItem(entry, index + 1) // rank: 1-base
            }
            // Pages are cut only when there are at least ten entries, into ranks 1 to 5 and 6 to
            // 10. Any entries past the tenth are not shown.
            if (entries != null && entries.size > 9) {
                firstPageItems = entries.subList(0, 5)
                secondPageItems = entries.subList(5, 10)
            }
            adapter.setItems(firstPageItems)
        }
    }

    override fun getBinding(): KeywordBinding? = binding.value

    fun togglePage() {
        // Flips 0 to 1; any other value goes to page 0.
        item.page = if (item.page == 0) 1 else 0

        if (item.page == 0) {
            adapter.setItems(firstPageItems)
            binding.value?.labelView?.text = firstPageLabel
        } else {
            adapter.setItems(secondPageItems)
            binding.value?.labelView?.text = secondPageLabel
        }

        binding.value?.cardView?.run {
            // Reads out the new label so screen reader users hear the page change.
            announceForAccessibility(binding.value?.labelView?.text)

            trackClick(this, item.content.trackingInfo?.trackingId)
        }
    }

    fun setupRecycler() {
        binding.value?.recyclerView?.adapter = adapter
    }
}
