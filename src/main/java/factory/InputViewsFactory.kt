package factory

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates a view holder's data binding on first use (the holders hand it to LazyKt.lazy).
 * kind says which holder asks: 6 InfoItemViewHolder (ItemCardStateBinding), 7 ButtonItemViewHolder
 * (ImageLinkItemBinding), 8 ChipItemViewHolder (AbstractItemBinding), 22 ItemCardViewHolder2
 * (ItemCardBinding10), 3 the dispatch BannerViewHolder2, 19 the home shopping best card
 * (presenter.ItemCardViewHolder, AbstractCardItemBinding) and 20 its live card (LiveVideoViewHolder,
 * CardBindingBase), and 4 the mini shop brand row (LabelBinding, through views.InputViewsFactory). Each binds the holder's item view; the result is null when the view has no
 * binding, and the holders then leave the view untouched.
 */
class InputViewsFactory(val holder: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            3, 4, 6, 7, 8, 19, 20, 22 -> DataBindingUtil.bind<ViewDataBinding>((holder as RecyclerView.ViewHolder).itemView)
            else -> throw IllegalArgumentException("InputViewsFactory: unknown kind $kind")
        }
    }
}
