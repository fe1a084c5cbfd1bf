package app.core.action;

import android.widget.ImageView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel;

import app.alarm.settings.Item;
import app.syrotro.corner.BroadcastViewHolder;
import listener.AlarmDialogListener;

/**
 * Told by the alarm item dialog whether the item's alarm ended up set. Kind 4 is the corner
 * broadcast row's schedule button (CornerItemBinding's click 6): the bound item's alarm flag and
 * the row's alarm button follow the result, as they do after the row's own subscribe toggle.
 */
public final class ItemActionCallback implements AlarmDialogListener {
    public final BroadcastViewHolder owner;
    public final int kind;

    public ItemActionCallback(BroadcastViewHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAlarmResult(boolean isSet) {
        // The bound item must be a BroadcastItemModel (as CornerItemBinding casts it), or this throws.
        Item item = ((BroadcastItemModel) owner.getItemAs()).getItem();
        if (item != null) {
            item.setAlarmed(isSet);
        }
        ImageView alarmButton = owner.itemView.findViewById(R.id.alarmButton);
        if (alarmButton != null) {
            alarmButton.setSelected(isSet);
        }
    }
}
