/*
 * Shows a star-delivery filter row with a switch. Every listener is attached once in the
 * constructor and finds the current item through getItem() when it fires. So bindData only hands
 * the item's data to the binding.
 */
package app.search.viewholder;

import app.diff2.DiffableItem;
import app.listing.StarDeliveryFilterItem;
import app.ui.binding.SwitchRowBinding2;
import app.util.ItemTextUtils;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchViewHolder extends BaseResultViewHolder {

    public final SwitchRowBinding2 binding;

    public final SrpViewModel viewModel;

    public SwitchViewHolder(ViewGroup viewGroup, SrpViewModel srpViewModel) {
        this((SwitchRowBinding2) ItemTextUtils.inflateBinding(viewGroup, 2131558741, viewGroup, false), srpViewModel);
    }

    private SwitchViewHolder(SwitchRowBinding2 switchRowBinding, SrpViewModel srpViewModel) {
        super(switchRowBinding.getRoot());
        this.viewModel = srpViewModel;
        this.binding = switchRowBinding;
        SwitchCompat switchControl = this.binding.switchControl;
        // The checked-change listener holds the switch to the model's state. The click listeners
        // below do the logging.
        switchControl.setOnCheckedChangeListener(new ToggleCheckedListener(this, switchControl));
        ClickActionListener clickActionListener = new ClickActionListener(this, 0);
        this.binding.titleText.setOnClickListener(clickActionListener);
        ClickActionListener clickActionListener2 = new ClickActionListener(this, 1);
        this.binding.iconStart.setOnClickListener(clickActionListener2);
        // The switch carries both kinds of listener, so one tap logs through kind 2 and also
        // triggers the checked-change reset.
        switchControl.setOnClickListener(new ClickActionListener(this, 2));
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        this.binding.setItem(((StarDeliveryFilterItem) diffableItem).data);
    }
}
