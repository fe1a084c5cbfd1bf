/*
 * Serves two kinds of list from one class, chosen by type at construction. Type 0 holds an
 * ArrayList of label rows: DetailItem entries get the notice holder and other entries get the info
 * holder. Type 1, from the no-argument constructor, holds a single FooterInfoData shown as zero or
 * one row. Every adapter callback switches on type, so items must hold the matching kind of
 * object.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.vip.presentation.detail.data.FooterInfoData;

import app.util.ItemTextUtils;
import app.shop.viewdata.LabelDataModel;
import viewholder.BaseTrackingViewHolder;
import app.vip.databinding.LabelRowBinding;

import java.util.ArrayList;

public final class DetailAdapter extends RecyclerView.Adapter {
    public final int type;
    /**
     * An ArrayList for type 0. For type 1 it is a FooterInfoData or null, and only outside code
     * can assign it, since the constructor leaves it null.
     */
    public Object items;

    /**
     * Type 1 starts with no footer, so the count is 0 until items is assigned.
     */
    public DetailAdapter() {
        this.type = 1;
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                // Footer mode always shows one row or none.
                return (FooterInfoData) this.items != null ? 1 : 0;
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.type) {
            case 0:
                // View type 1 marks DetailItem rows. onCreateViewHolder sends 0 to the info holder
                // and any other value to the notice holder.
                return ((ArrayList) this.items).get(i) instanceof DetailItem ? 1 : 0;
            default:
                // Footer mode has a single view type (RecyclerView's default of 0), so
                // onCreateViewHolder does not look at it.
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.type) {
            case 0:
                if (viewHolder instanceof DetailInfoViewHolder) {
                    DetailInfoViewHolder viewHolder2 = (DetailInfoViewHolder) viewHolder;

                    LabelDataModel labelDataModel = (LabelDataModel) ((ArrayList) this.items).get(i);
                    LabelRowBinding binding = viewHolder2.binding;
                    // DataBindingUtil.bind may have returned null, and in that case the row is
                    // left unbound.
                    if (binding != null) {
                        binding.labelData = labelDataModel;
                        synchronized (binding) {
                            binding.dirtyFlags |= 1L;
                        }
                        binding.notifyPropertyChanged(57);
                        binding.requestRebind();
                    }
                } else if (viewHolder instanceof DetailNoticeViewHolder) {
                    ((DetailNoticeViewHolder) viewHolder).bind((DetailItem) ((ArrayList) this.items).get(i));
                }
                return;
            default: {
                // The holder is cast to DetailBindingViewHolder2, then bound through the base
                // type's bindData.
                BaseTrackingViewHolder viewHolder4 = (DetailBindingViewHolder2) viewHolder;

                FooterInfoData footerInfoData = (FooterInfoData) this.items;
                // A null footer is skipped, although getItemCount would already report 0 for it.
                if (footerInfoData != null) {
                    viewHolder4.bindData(footerInfoData);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0:
                if (i == 0) {
                    return new DetailInfoViewHolder(viewGroup);
                }
                return new DetailNoticeViewHolder(viewGroup);
            default:
                // The footer layout is inflated with the parent only for layout params and is not
                // attached.
                return new DetailBindingViewHolder2(ItemTextUtils.inflateBinding(viewGroup, 2131559061, viewGroup, false));
        }
    }

    /**
     * Rows of the price popover (price rows and a trailing notice): an ArrayList is held as passed,
     * another list is copied into one (the rows are read as an ArrayList).
     */
    public DetailAdapter(java.util.List<?> rows) {
        this.type = 0;
        this.items = rows instanceof ArrayList ? rows : new ArrayList<Object>(rows);
    }

    /**
     * Holds the caller's list itself, so the caller's later changes to it change what the adapter
     * reads.
     */
    public DetailAdapter(ArrayList<LabelDataModel> arrayList) {
        this.type = 0;
        this.items = arrayList;
    }
}
