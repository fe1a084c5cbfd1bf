package app.vip.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.vip.databinding.VipPlayerBinding
import app.vip.databinding.VipPlayerBindingImpl
import app.vip.holder.MediaViewHolder
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel

/**
 * The item page's live player row (VipPlayerBinding, layout vip_live_player), which the item
 * image pager's lists build (DetailPagerViewHolder, ListViewHolderFactory, ViewHolderFactory2).
 * The binding holds this holder as its itemHandler; a click on the row (ClickRouter's default
 * branch) hands it to DetailBindingFunction kind 17, which tracks the bound media item's click and
 * opens its landing URL.
 */
open class ItemHandler(
    group: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
    val intentProcessor: DetailViewModel,
) : MediaViewHolder(LayoutInflater.from(group.context).inflate(R.layout.vip_live_player, group, false)) {

    val binding: VipPlayerBinding = VipPlayerBindingImpl(itemView).also {
        it.itemHandler = this
        it.lifecycleOwner = lifecycleOwner
    }
}
