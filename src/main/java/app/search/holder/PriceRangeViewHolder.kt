package app.search.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import app.filter.FilterViewModel
import app.syrotro.corner.EditorActionHandler
import app.base.BaseViewHolder
import app.tracking3.UtExposureTracker
import app.ui.binding.SearchEditBinding
import filter.ExposureItem
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale
import app.diff2.DiffableItem
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class PriceRangeViewHolder(
    parent: ViewGroup,
    owner: LifecycleOwner,
    private val viewModel: SrpViewModel,
    private val filterState: FilterViewModel,
    tracker: UtExposureTracker
) : BaseViewHolder<SearchEditBinding>(
    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.search_edit_2, parent, false),
    owner,
    tracker
) {
    /**
     * Korean grouping rules, created once per holder and reused across binds.
     */
    private val priceFormat = NumberFormat.getInstance(Locale.KOREA)

    override fun bindData(item: DiffableItem) {
        val exposureItem = item as ExposureItem
        binding.run {
            viewModel = exposureItem
            // This local shadows the bind parameter of the same name.
            val item = exposureItem.source
            // Listeners are reassigned on every bind so a recycled holder refers to the current
            // binding.
            inputSecond.onFocusChangeListener = FocusHighlightListener(this, 0)
            inputSecond.setOnEditorActionListener(editorActionListener)
            inputFirst.onFocusChangeListener = FocusHighlightListener(this, 1)
            inputFirst.setOnEditorActionListener(editorActionListener)
            val name = item.search?.altText
            if (name == filterState.lastToggledKey) {
                itemView.sendAccessibilityEventDelay()
            }
            // Descriptions follow the fields' current text, not the values in exposureItem.
            // Text not starting with a number counts as empty, as the editor action treats it.
            val priceTo = binding.inputSecond.text?.toString()?.takeIf { priceFormat.parse(it, ParsePosition(0)) != null }
            val priceFrom = binding.inputFirst.text?.toString()?.takeIf { priceFormat.parse(it, ParsePosition(0)) != null }
            // Empty or null text shows the enter-price prompt without parsing; otherwise parse
            // reads "10,000" as 10000, toInt drops fractions, and text not starting with a number
            // throws ParseException.
            inputSecond.contentDescription = if (priceTo.isNullOrEmpty()) itemView.context.resources.getString(R.string.price_enter_14) else itemView.context.resources.getString(R.string.price_set_up_two_digits, priceFormat.parse(priceTo).toInt())
            inputFirst.contentDescription = if (priceFrom.isNullOrEmpty()) itemView.context.resources.getString(R.string.price_enter_13) else itemView.context.resources.getString(R.string.price_set_up_one_digits, priceFormat.parse(priceFrom).toInt())

        }
    }

    /**
     * Initialised with the holder, before any bind assigns it to the fields.
     */
    private val editorActionListener = EditorActionHandler(this, 4)

    /** The search result's view model, as the price field's editor action (EditorActionHandler) reads it. */
    fun getViewModel(): SrpViewModel = viewModel

    /** The filter sheet's state, whose lastToggledKey the editor action sets to the applied price link. */
    fun getFilterState(): FilterViewModel = filterState

    /** The holder's Korean number format, which the editor action parses the typed prices with. */
    fun getPriceFormat(): NumberFormat = priceFormat
}
