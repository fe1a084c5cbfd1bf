package app.search.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.diff2.DiffableItem
import filter.FilterSectionItem
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.SheetFlagBinding
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerSortCallback
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerSortDialogFragment
import androidx.lifecycle.ViewModelProvider

/**
 * 동일상품 레이어의 필터 항목 ViewHolder
 *
 * ### 개요
 * - 항목의 코드가 선택된 필터 타입과 같으면 표시 상태로 바인딩
 */
class SameItemHolder private constructor(
    val binding: SheetFlagBinding,
    val viewModel: SrpViewModel,
    val listener: SameItemLayerSortCallback,
) : BaseResultViewHolder(binding.root) {
    /**
     * Inflates sheet_flag against the parent without attaching it, so the RecyclerView can attach
     * it later.
     */
    constructor(parent: ViewGroup, viewModel: SrpViewModel, listener: SameItemLayerSortCallback) : this(
        binding = parent.inflateSheetFlag(), viewModel = viewModel, listener = listener
    )

    /**
     * A row of the same-item layer's sort sheet: the host activity's result view model (the one the
     * sheet shares), and a picked sort that closes [fragment] with its result.
     */
    constructor(parent: ViewGroup, fragment: SameItemLayerSortDialogFragment) : this(
        parent,
        ViewModelProvider(fragment.requireActivity())[SrpViewModel::class.java],
        SameItemLayerSortCallback(fragment, 0)
    )

    init {
        binding.viewModel = this
    }

    override fun bindData(item: DiffableItem) {
        val item = item as FilterSectionItem
        val model = item.data
        binding.sheetData = model
        // Shown only when the model's code equals filterType. A null model compares null with
        // filterType, so it is shown when filterType is also null.
        binding.setVisible(model?.code == item.filterType)
    }
    companion object {
        private fun ViewGroup.inflateSheetFlag() : SheetFlagBinding
                = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sheet_flag, this, false)
    }
}
