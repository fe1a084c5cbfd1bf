/*
 * Shows one selectable tab item as a list row. A static helper inflates the layout so the
 * constructor can pass the binding's root to the superclass, and the holder then registers itself
 * as the binding's click handler. Each bindData call hands the new item to the binding and
 * schedules a rebind. It also copies the item's selected flag onto the binding and, while touch
 * exploration is on, gives the text view a radio-button role with that same selected state.
 */
package app.search.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.diff2.DiffableItem;
import app.listing.TourFinderTabItem;
import app.ui.binding.LabelBinding3;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

public final class AdViewHolder extends BaseResultViewHolder {
    public final TourFinderCallbacks listener;
    public final LabelBinding3 binding;

    public AdViewHolder(ViewGroup viewGroup, TourFinderCallbacks tourFinderCallbacks) {
        this(inflate(viewGroup), tourFinderCallbacks);
    }

    // Takes the inflated binding so its root can be handed to the super constructor.
    private AdViewHolder(LabelBinding3 labelBinding3, TourFinderCallbacks tourFinderCallbacks) {
        super(labelBinding3.getRoot());
        this.listener = tourFinderCallbacks;
        this.binding = labelBinding3;
        labelBinding3.clickHandler = this;
        // The dirty bit is set under the binding's own lock, and the property notification and
        // requestRebind that follow make the binding re-evaluate the expressions that use the
        // click handler.
        synchronized (labelBinding3) {
            labelBinding3.dirtyFlags = labelBinding3.dirtyFlags | 2L;
        }
        labelBinding3.notifyPropertyChanged(188);
        labelBinding3.requestRebind();
    }

    private static LabelBinding3 inflate(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Touches the binding class so it is initialized before inflation.
        int classInit = LabelBinding3.CLASS_INIT;
        return (LabelBinding3) DataBindingUtil.inflate(inflater, 2131558704, viewGroup, false);
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        TourFinderTabItem tourFinderTabItem = (TourFinderTabItem) diffableItem;
        LabelBinding3 labelBinding3 = this.binding;
        labelBinding3.item = tourFinderTabItem;
        synchronized (labelBinding3) {
            labelBinding3.dirtyFlags |= 4L;
        }
        labelBinding3.notifyPropertyChanged(244);
        labelBinding3.requestRebind();
        // This is applied directly rather than through the pending rebind, so the selected state
        // changes within this call.
        labelBinding3.setSelected(tourFinderTabItem.selected);
        // The role is set only while touch exploration is active, so with it off the text view
        // keeps whatever role it already had.
        if (ImUtilsKt.isTouchExplorationOn(this.itemView.getContext())) {
            com.ebay.kr.mage.common.AccessibilityRolesKt.setRadioButtonRole(labelBinding3.textView, tourFinderTabItem.selected);
        }
    }
}
