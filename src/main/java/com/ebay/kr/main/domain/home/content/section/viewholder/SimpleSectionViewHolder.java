/*
 * View holder that inflates a layout through ItemTextUtils and works through a generated data
 * binding. The constructor hands the holder itself to the binding. Each bindData pushes the
 * ContentGroupItemData's data in as strategy. Both steps follow the same pattern: set the field,
 * set a dirty bit under the binding's lock, notify the property id, then request a rebind.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.ui.binding.CardItemBinding2;
import app.ui.binding.ItemTextBindingBase;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.home.model2.ContentGroupItemData;
import app.home.model2.GroupItemModel;
import app.util.ItemTextUtils;

import android.view.ViewGroup;

public final class SimpleSectionViewHolder extends GroupedViewHolder implements androidx.lifecycle.LifecycleObserver {
    public final ItemTextBindingBase binding;

    /**
     * ViewHolder 초기화
     *
     * @param parent 부모 ViewGroup
     */
    public SimpleSectionViewHolder(ViewGroup parent) {
        this((ItemTextBindingBase) ItemTextUtils.inflateBinding(parent, 2131558467, parent, false));
    }

    private SimpleSectionViewHolder(ItemTextBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The cast requires the inflated binding to be a CardItemBinding2; any other
        // implementation throws ClassCastException here.
        CardItemBinding2 cardItemBinding2 = (CardItemBinding2) this.binding;
        cardItemBinding2.itemViewHolder = this;
        // Bit 2 marks the holder field and bit 1, in bindData, the strategy field; the binding's
        // own lock guards dirtyFlags.
        synchronized (cardItemBinding2) {
            cardItemBinding2.dirtyFlags |= 2L;
        }
        cardItemBinding2.notifyPropertyChanged(49);
        cardItemBinding2.requestRebind();
    }

    /**
     * ViewModel로부터 데이터 바인딩
     *
     * @param data 바인딩할 데이터
     */
    @Override
    public void bindData(DiffableItem data) {
        CardItemBinding2 cardItemBinding2 = (CardItemBinding2) this.binding;
        // A DiffableItem that is not a ContentGroupItemData throws ClassCastException.
        cardItemBinding2.strategy = ((ContentGroupItemData) data).getData();
        synchronized (cardItemBinding2) {
            cardItemBinding2.dirtyFlags |= 1L;
        }
        cardItemBinding2.notifyPropertyChanged(57);
        cardItemBinding2.requestRebind();
    }
}
