/*
 * A deferred click action that asks eventHandler to flip an item's expansion. invoke builds a
 * SetExpandedAction from the negated selected flag and trackingData, then passes it along with
 * actionData's UTS tracking data.
 */
package action.data;

import app.action.SetExpandedAction;

import detail.GroupDetailListBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import kotlin.Unit;

public final class ClickTrackingAction implements Function0 {

    public final Function2 eventHandler;
    public final boolean selected;
    public final GroupDetailListBinding trackingData;
    public final ActionExpandData actionData;

    public ClickTrackingAction(Function2 eventHandler, boolean selected, GroupDetailListBinding trackingData, ActionExpandData actionData) {
        this.eventHandler = eventHandler;
        this.selected = selected;
        this.trackingData = trackingData;
        this.actionData = actionData;
    }

    @Override
    public Object invoke() {
        // Passing !selected means an item that is selected now asks for false, and one that is not
        // asks for true.
        SetExpandedAction event = new SetExpandedAction(!selected, trackingData);
        UTSTrackingDataV2 uts = actionData.getUts();
        eventHandler.invoke(event, uts);

        return Unit.INSTANCE;
    }

}
