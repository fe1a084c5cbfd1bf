package searchholder

import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.GroupedViewHolder
import app.dispatch.MultiLambda
import databinding.KeywordSectionBinding

/**
 * The holder of a keyword section (searchmodel.KeywordSection). Binding runs MultiLambda kind 5
 * on its binding: the title and its description, then the chips in the binding's keyword list
 * through [adapter].
 */
class KeywordSectionViewHolder(
    @JvmField val binding: KeywordSectionBinding,
    @JvmField val adapter: GroupedAdapter,
) : GroupedViewHolder(binding.root) {
    /** The binding that holds the keyword list. */
    val listBinding: KeywordSectionBinding?
        get() = binding

    override fun bindData(item: DiffableItem) {
        MultiLambda(this, 5).invoke(binding)
    }
}
