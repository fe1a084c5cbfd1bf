/*
 * Row holder for DetailItem entries in DetailAdapter. It inflates its layout unattached, binds
 * data binding to it, and sets the item on the text binding whenever bind is called.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.databinding.TextOnlyBindingBase;
import app.vip.databinding.VipTextBinding;

public final class DetailNoticeViewHolder extends RecyclerView.ViewHolder {

    public final TextOnlyBindingBase binding;

    public DetailNoticeViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(2131559067, viewGroup, false));
        // May be null; bind then does nothing.
        this.binding = (TextOnlyBindingBase) DataBindingUtil.bind(this.itemView);
    }

    public final void bind(DetailItem detailModel) {
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            // Sets the bound item, marks it dirty and rebinds right away
            VipTextBinding textBinding = (VipTextBinding) binding;
            textBinding.detailItem = detailModel;
            synchronized (textBinding) {
                textBinding.dirtyFlags |= 1L;
            }
            textBinding.notifyPropertyChanged(57);
            textBinding.requestRebind();
            // Runs the pending update now instead of on the next frame, so a recycled row never
            // shows the previous item's text.
            binding.executePendingBindings();
            return;
        }
    }
}
