/*
 * View holder for a section title row. The TitleData goes into the holder's DetailTitleBinding2,
 * which is marked dirty and asked to rebind, so the views update on its next binding pass rather
 * than at once.
 */
package app.vip.ui;

import app.shop.viewdata.TitleData;
import viewholder.BaseTrackingViewHolder;
import app.vip.databinding.DetailTitleBinding2;
import app.ui.binding.ItemBinding;
import app.diff2.DiffableItem;

public final class SectionBinder extends BaseTrackingViewHolder {
    @Override
    public final void onBind(androidx.viewbinding.ViewBinding viewBinding, DiffableItem diffableItem) {
        DetailTitleBinding2 detailTitleBinding2 = (DetailTitleBinding2) viewBinding;
        DetailTitleBinding2 binding = (DetailTitleBinding2) this.host;
        binding.item = (TitleData) diffableItem;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(148);
        binding.requestRebind();
    }

    public SectionBinder(DetailTitleBinding2 binding) {
        super(binding);
    }
}
