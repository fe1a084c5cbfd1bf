/*
 * Supplies a value for one of several holders, with the kind picking both the holder type the cast
 * expects and what gets built. Kinds 0, 1 and 3 and the default bind the holder's item view, while
 * kind 2 returns four colors read from the holder's context. A holder of the wrong type for its
 * kind fails with ClassCastException.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GdsButtonBinding;
import app.ui.binding.ActionButtonBinding2;
import databinding.NoDataBinding;
import app.diff2.GroupedViewHolder;
import kotlin.jvm.functions.Function0;

// Supplies the binding or value that the holder picked by kind needs.
public final class ViewBindingProvider implements Function0 {
    public final int kind;
    public final GroupedViewHolder holder;

    public ViewBindingProvider(GroupedViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        GroupedViewHolder holder = this.holder;
        switch (this.kind) {
            case 0:
                return (NoDataBinding) androidx.databinding.DataBindingUtil.bind(((NoDataViewHolder) holder).itemView);
            case 1:
                return (ActionButtonBinding2) androidx.databinding.DataBindingUtil.bind(((ItemGalleryViewHolder) holder).itemView);
            case 2:
                {
                    RecyclerView.ViewHolder tabComponentViewHolder = (TabComponentViewHolder) holder;
                    Integer firstColor = tabComponentViewHolder.itemView.getContext().getColor(2131099704);
                    View itemView = tabComponentViewHolder.itemView;
                    // The list keeps this order: firstColor, then the three other colors exactly
                    // as listed.
                    return kotlin.collections.CollectionsKt.listOf(new Integer[]{firstColor,
                            itemView.getContext().getColor(2131099707), itemView.getContext().getColor(2131099706),
                            itemView.getContext().getColor(2131099708)});
                }
            case 3:
                {
                    View view = ((ButtonPromptViewHolder) holder).itemView;
                    int flags = GdsButtonBinding.stateFlags;
                    // Kind 3 and the default bind the same resource id to their holder's item
                    // view; they differ only in the holder cast.
                    return (GdsButtonBinding) androidx.databinding.ViewDataBinding.bind(2131558949, view, null);
                }
            default:
                {
                    View view2 = ((RefreshPromptViewHolder) holder).itemView;
                    int flags = GdsButtonBinding.stateFlags;
                    return (GdsButtonBinding) androidx.databinding.ViewDataBinding.bind(2131558949, view2, null);
                }
        }
    }
}
