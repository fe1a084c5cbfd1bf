/*
 * Shows the text of a program banner taken from the first entry of the model's section. bindData
 * wraps that entry's banner and tracking into data. It then exposes the holder to the layout as
 * viewModel and sets textValue from the banner's text1.
 */
package app.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TextValueBinding
import com.ebay.kr.syrotro.home.data.SyroTroModel
import app.diff2.DiffableItem
import app.home.model.TimetableBannerItem
import app.search.viewholder.BaseResultViewHolder

class ProgramBannerHolder constructor(private val binding: TextValueBinding) :
    BaseResultViewHolder(
        binding.root
    ) {
    constructor(parent: ViewGroup) : this(
        TextValueBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    /**
     * Set on each bind. Reading it before the first bindData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: TimetableBannerItem

    override fun bindData(item: DiffableItem) {
        val item = item as SyroTroModel
        // Null when the section, its contents or a first element is missing, including for an
        // empty list.
        val programItem = item.section?.contents?.getOrNull(0)
        // The fallback keeps data set but with a null banner, so textValue becomes null.
        data = when {
            programItem != null ->
                TimetableBannerItem(programItem.banner, programItem.tracking)
            else ->
                TimetableBannerItem(null, null)
        }
        // 데이터 바인딩
        binding.apply {
            viewModel = this@ProgramBannerHolder
        }
        binding.textValue = data.banner?.text1
    }
}
