/*
 * Binds a BroadCastItemsTitle into a single-text row. The title goes into the binding's text
 * field, then the dirty bit, the change notice for property id 261 and requestRebind make the view
 * redraw.
 */
package app.vip.ui;

import androidx.viewbinding.ViewBinding;
import app.diff2.DiffableItem;
import viewholder.BaseTrackingViewHolder;

import app.vip.databinding.SingleTextBinding;

import com.ebay.kr.vip.presentation.detail.data.BroadCastItemsTitle;

public final class DetailBinder extends BaseTrackingViewHolder {

    public DetailBinder(ViewBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void onBind(ViewBinding viewBinding, DiffableItem data) {
        SingleTextBinding textBinding = (SingleTextBinding) viewBinding;
        BroadCastItemsTitle title = (BroadCastItemsTitle) data;
        textBinding.text = title.title;

        synchronized (textBinding) {
            textBinding.mDirtyFlags |= 1L;
        }
        textBinding.notifyPropertyChanged(261);
        textBinding.requestRebind();
    }

}
