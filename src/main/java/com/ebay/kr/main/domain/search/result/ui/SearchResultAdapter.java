/*
 * Shows a list of TransDisplayInfo rows. Each bind pushes the item into the row's data binding and
 * then colours the title from the item's font colour type. A null list is treated as empty.
 */
package com.ebay.kr.main.domain.search.result.ui;

import app.ui.binding.PlayerInfoBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listing.TransDisplayInfo;

public final class SearchResultAdapter extends RecyclerView.Adapter {
    public List<TransDisplayInfo> items;

    @Override
    public final int getItemCount() {
        // A list that has not been set yet counts as zero rows rather than throwing.
        List<TransDisplayInfo> items = this.items;
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchResultViewHolder holder = (SearchResultViewHolder) viewHolder;
        PlayerInfoBinding playerInfoBinding = holder.binding;
        if (playerInfoBinding != null) {
            List<TransDisplayInfo> list = this.items;
            // getOrNull gives null for a position outside the list, so a stale position clears the
            // binding's model instead of throwing.
            playerInfoBinding.viewModel = list != null ? (TransDisplayInfo) kotlin.collections.CollectionsKt.getOrNull(list, position) : null;
            // The dirty flag is set under the binding's own lock before the rebind request, so the
            // pending rebind sees the model change.
            synchronized (playerInfoBinding) {
                playerInfoBinding.dirtyFlags |= 1L;
            }
            playerInfoBinding.notifyPropertyChanged(57);
            playerInfoBinding.requestRebind();
        }
        List<TransDisplayInfo> list2 = this.items;
        if (list2 != null) {
            TransDisplayInfo songItem = (TransDisplayInfo) kotlin.collections.CollectionsKt.getOrNull(list2, position);
            if (songItem != null) {
                Integer text_color = songItem.getFontColorType();
                int colorRes;
                // The colour resource follows fontColorType: 0 selects 2131099706, 1 selects
                // 2131100721 and 3 selects 2131099853. Null, 2 or any other value falls back to
                // 2131099856. For example, type 2 fails all three checks and gets the fallback.
                if (text_color == null || text_color.intValue() != 0) {
                    if (text_color == null || text_color.intValue() != 1) {
                        if (text_color == null || text_color.intValue() != 3) {
                            colorRes = 2131099856;
                        } else {
                            colorRes = 2131099853;
                        }
                    } else {
                        colorRes = 2131100721;
                    }
                } else {
                    colorRes = 2131099706;
                }
                PlayerInfoBinding binding = holder.binding;
                if (binding != null) {
                    TextView textView = binding.titleView;
                    if (textView != null) {
                        textView.setTextColor(holder.itemView.getContext().getColor(colorRes));
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        return new SearchResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558747, parent, false));
    }
}
