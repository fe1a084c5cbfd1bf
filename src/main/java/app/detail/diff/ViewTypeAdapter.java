package app.detail.diff;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.entity.TabItem;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipDetailChipViewHolder;
import java.util.ArrayList;
import java.util.List;
import recycler.ContentAdapter;

/**
 * Every position reports view type 0, so all rows share one holder type.
 */
public final class ViewTypeAdapter extends ContentAdapter {
    public final MutableLiveData owner;
    public int selectedIndex;

    /** The selected chip's position, as the chips observe it: the same LiveData as {@link #owner}. */
    public final MutableLiveData<Integer> selectedPosition;
    /** The tabs shown, one chip each. */
    private final List<TabItem> items = new ArrayList<>();

    public ViewTypeAdapter(Context context, MutableLiveData owner) {
        this.owner = owner;
        this.selectedPosition = owner;
        // Starts at -1, below any valid adapter position.
        selectedIndex = -1;
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    /** Shows {@code tabs}, one chip each, in place of the tabs shown before. */
    public final void setItems(List<? extends TabItem> tabs) {
        items.clear();
        if (tabs != null) {
            items.addAll(tabs);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /** Every row is a chip cell (VipDetailChipViewHolder.VIEW_TYPE). */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VipDetailChipViewHolder chip = new VipDetailChipViewHolder(parent.getContext());
        return new RecyclerView.ViewHolder(chip) {
        };
    }

    /** Gives the chip its tab and its position, which its click and the selection observer compare. */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VipDetailChipViewHolder chip = (VipDetailChipViewHolder) holder.itemView;
        chip.index = position;
        chip.setData(items.get(position));
    }
}
