/*
 * Shows one selectable condition item as a list row, with the holder itself handling clicks as the
 * binding's click handler set in the constructor. bindData hands the item to the binding and runs
 * executePendingBindings at once instead of waiting for the scheduled rebind, so the row's views
 * reflect the new item within the call. It then marks the whole row as a checkbox in the state of
 * the data's selected flag. Unlike the tab row, this role is set whether or not touch exploration
 * is on.
 */
package app.search.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.diff2.DiffableItem;
import app.listing.TourFinderConditionItem;
import app.ui.binding.ClickableTextBinding4;

public final class CardSectionViewHolder extends BaseResultViewHolder {
    public final TourFinderCallbacks listener;
    public final ClickableTextBinding4 binding;

    public CardSectionViewHolder(ViewGroup viewGroup, TourFinderCallbacks tourFinderCallbacks) {
        this(inflate(viewGroup), tourFinderCallbacks);
    }

    // Takes the inflated binding so its root can be handed to the super constructor.
    private CardSectionViewHolder(ClickableTextBinding4 clickableTextBinding4, TourFinderCallbacks tourFinderCallbacks) {
        super(clickableTextBinding4.getRoot());
        this.listener = tourFinderCallbacks;
        this.binding = clickableTextBinding4;
        clickableTextBinding4.clickHandler = this;
        synchronized (clickableTextBinding4) {
            // The handler uses bit 1 and the item uses bit 2 in bindData, so each setter marks
            // only its own part of the binding for the next rebind.
            clickableTextBinding4.dirtyFlags = clickableTextBinding4.dirtyFlags | 1L;
        }
        clickableTextBinding4.notifyPropertyChanged(188);
        clickableTextBinding4.requestRebind();
    }

    private static ClickableTextBinding4 inflate(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Touches the binding class so it is initialized before inflation.
        int classInit = ClickableTextBinding4.CLASS_INIT;
        return (ClickableTextBinding4) DataBindingUtil.inflate(inflater, 2131558702, viewGroup, false);
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        TourFinderConditionItem tourFinderConditionItem = (TourFinderConditionItem) diffableItem;
        ClickableTextBinding4 clickableTextBinding4 = this.binding;
        clickableTextBinding4.item = tourFinderConditionItem;
        synchronized (clickableTextBinding4) {
            clickableTextBinding4.dirtyFlags |= 2L;
        }
        clickableTextBinding4.notifyPropertyChanged(45);
        clickableTextBinding4.requestRebind();
        this.binding.executePendingBindings();
        // The role goes on itemView, the whole row, and follows the data's isSelected value rather
        // than any view state.
        com.ebay.kr.mage.common.AccessibilityRolesKt.setCheckBoxRole(this.itemView, tourFinderConditionItem.data.isSelected());
    }
}
