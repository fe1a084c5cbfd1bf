/*
 * Keeps a SwitchViewHolder's switch showing the item's selected state. When the item has no switch
 * element, the switch shows unchecked.
 */
package app.search.viewholder;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.listing.StarDeliveryFilterItem;
import app.listing.SwitchElement;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SwitchViewHolder owner;

    public final SwitchCompat switchView;

    public ToggleCheckedListener(SwitchViewHolder switchViewHolder, SwitchCompat switchCompat) {
        this.owner = switchViewHolder;
        this.switchView = switchCompat;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The switch always reflects the model state; clicks are handled separately.
        SwitchElement switchElement = ((StarDeliveryFilterItem) this.owner.getItem()).data.getSwitchElement();
        // After a user toggle, this sets the model's value back. That fires this listener once
        // more with the same value and then stops, because setting an unchanged state notifies no
        // listener.
        compoundButton.setChecked(switchElement != null ? switchElement.isSelected() : false);
        // Moves the thumb straight to its final place, without animating the revert.
        this.switchView.jumpDrawablesToCurrentState();
    }
}
