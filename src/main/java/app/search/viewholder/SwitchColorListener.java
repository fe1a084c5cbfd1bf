/*
 * Check-change listener that tints a switch's track by its checked state, shared by two holder
 * types. Kind 0 expects a SearchSwitchViewHolder owner and any other kind expects an
 * SrpFilterViewHolder; the owner's item view supplies the color resources.
 */
package app.search.viewholder;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.diff2.GroupedViewHolder;
import rentevan.SrpFilterViewHolder;

public final class SwitchColorListener implements CompoundButton.OnCheckedChangeListener {
	public final int kind;
	public final GroupedViewHolder owner;

	public SwitchColorListener(GroupedViewHolder groupedViewHolder, int k) {
        this.kind = k;
		this.owner = groupedViewHolder;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int color;
        switch (this.kind) {
            case 0: {
                // If the kind does not match the owner's class, this cast throws
                // ClassCastException on the first change.
                androidx.recyclerview.widget.RecyclerView.ViewHolder searchSwitchViewHolder = (SearchSwitchViewHolder) owner;
                if (isChecked) {
                    // The checked and unchecked states each use their own color resource, read
                    // from the owner's context when the change happens.
                    color = searchSwitchViewHolder.itemView.getContext().getColor(2131099706);
                } else {
                    color = searchSwitchViewHolder.itemView.getContext().getColor(2131099850);
                }
                // Only SwitchCompat exposes a track tint, so any other compound button is left
                // unchanged.
                SwitchCompat switchCompat = compoundButton instanceof SwitchCompat ? (SwitchCompat) compoundButton : null;
                if (switchCompat == null) {
                    return;
                }
                switchCompat.setTrackTintList(ColorStateList.valueOf(color));
                return;
            }
            default: {
                // Same steps and colors as kind 0; only the owner's class differs.
                androidx.recyclerview.widget.RecyclerView.ViewHolder srpFilterViewHolder = (SrpFilterViewHolder) owner;
                if (isChecked) {
                    color = srpFilterViewHolder.itemView.getContext().getColor(2131099706);
                } else {
                    color = srpFilterViewHolder.itemView.getContext().getColor(2131099850);
                }
                SwitchCompat switchCompat2 = compoundButton instanceof SwitchCompat ? (SwitchCompat) compoundButton : null;
                if (switchCompat2 == null) {
                    return;
                }
                switchCompat2.setTrackTintList(ColorStateList.valueOf(color));
                return;
            }
        }
	}
}
