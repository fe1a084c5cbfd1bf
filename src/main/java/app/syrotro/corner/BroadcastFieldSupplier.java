package app.syrotro.corner;

import android.widget.ImageView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel;

import app.alarm.settings.Item;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Success callback of CornerItemBinding's alarm (broadcast subscription) toggle, selected by kind:
 * 0 after an unsubscribe clears the item's alarm flag and the alarm button, 10 after a subscribe
 * sets both.
 */
public final class BroadcastFieldSupplier implements Function0 {
    public final BroadcastViewHolder owner;
    public final int kind;

    public BroadcastFieldSupplier(BroadcastViewHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        boolean subscribed = kind == 10;
        // The bound item must be a BroadcastItemModel (as CornerItemBinding casts it), or this throws.
        Item item = ((BroadcastItemModel) owner.getItemAs()).getItem();
        if (item != null) {
            item.setAlarmed(subscribed);
        }
        ImageView alarmButton = owner.itemView.findViewById(R.id.alarmButton);
        if (alarmButton != null) {
            alarmButton.setSelected(subscribed);
        }
        return Unit.INSTANCE;
    }
}
