/*
 * Binds one mini-shop search result into a card. The item's type code picks which layout is shown:
 * the fashion-square layout, the normal layout, or neither. The title and subtitle are then filled
 * in, and any match of the current search keyword in the title is colored. A click sends tracking
 * data and then runs the item's url action. Each bind also registers an impression on the card
 * root.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SearchMiniShopBinding
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.main.domain.search.search.data.MiniShopType
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.MontelenaTracker
import action.ActionRegistry
import bindingholder.BindingHolder
import searchitem.SearchMiniShopItem

internal class SearchMiniShopViewHolder(parent: ViewGroup, val viewModel: SearchViewModel) :
    MageViewHolder<SearchMiniShopItem>(parent, R.layout.search_mini_shop),
    BindingHolder<SearchMiniShopBinding> {

    /**
     * Bound once from itemView at construction and reused on every bindItem call.
     */
    override var binding: SearchMiniShopBinding? = SearchMiniShopBinding.bind(itemView)

    override fun bindItem(item: SearchMiniShopItem) {

        withBinding { binding ->

            val data = item.data ?: return@withBinding

            // A null type hides both layouts in the run branch below, while the title, click and
            // impression setup still run.
            data.type?.let {

                when (it) {
                    // Only this code shows the image-only fashion layout; any other non-null code
                    // shows the normal layout with image and display texts.
                    MiniShopType.FashionSquare.code -> {
                        binding.apply {
                            normalLayout.visibility = View.GONE
                            fashionSquareLayout.visibility = View.VISIBLE
                            fashionSquareImage.displayImage(data.imageUrl)
                        }
                    }
                    else -> {
                        binding.apply {
                            normalLayout.visibility = View.VISIBLE
                            fashionSquareLayout.visibility = View.GONE
                            normalImage.displayImage(data.imageUrl)
                            displayTextView.text = data.displayTexts?.toCharSequence(context)
                        }
                    }
                }
            } ?: run {
                binding.apply {
                    normalLayout.visibility = View.GONE
                    fashionSquareLayout.visibility = View.GONE
                }
            }

            val mainTitle = data.title
            val subTitle = data.subtitle
            // The accessibility label joins title and subtitle with a space, passed through the
            // comma label resource.
            itemView.contentDescription = context.getString(R.string.ebay_tts_label_comma, "$mainTitle $subTitle")

            // The keyword is read only at bind time, so a later keyword change restyles this title
            // only after the item is bound again.
            val searchKeyword = viewModel.keyword.value


            // Plain text is set first; the highlight block below replaces it only when both title
            // and keyword are non-empty.
            binding.titleView.text = mainTitle

            binding.subtitleView.text = subTitle

            // Highlights the search keyword inside the title
            if (searchKeyword != null && mainTitle != null && mainTitle.length > 0 && searchKeyword.length > 0) {
                // indexOf finds the first case-sensitive match: title "Nike Shop" with keyword
                // "Shop" gives index 5, so the span covers 5 until 9; -1 leaves the title
                // uncolored.
                val index: Int = mainTitle.indexOf(searchKeyword)
                val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder(mainTitle)
                try {
                    if (index >= 0) {
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.brand_600)),
                            index,
                            searchKeyword.length + index,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs even if setSpan throws, so the title is still shown, just without
                    // color.
                    binding.titleView.text = spannableStringBuilder
                }
            }


            // Replaced on each bind, so the listener captures the data of the item bound last.
            itemView.setOnClickListener {
                if (data.trackingData != null) {
                    val areaCode = data.trackingData?.areaCode
                    // Tracking is sent only with a non-empty area code, and origin and extra are
                    // added only when non-empty; the navigation below runs either way.
                    if (!areaCode.isNullOrEmpty()) {
                        MontelenaTracker(it).apply {
                            addAreaCode { areaCode }
                            if (!data.trackingData?.origin.isNullOrEmpty()) addOrigin { data.trackingData?.origin }
                            if (!data.trackingData?.extra.isNullOrEmpty()) addExtra { data.trackingData?.extra }
                        }.send()
                    }
                }
                ActionRegistry.DEFAULT_SETTINGS.create(
                    context,
                    data.url
                )
                    .execute(context)
            }

            ImpressionTracker.track(
                binding.root,
                data.trackingData,
                MontelenaConstants.ImpressionType.IMP_VI
            )
        }
    }
}
