/*
 * Handles two shop header actions chosen by the action value. Value 0 sends tracking that carries
 * a fixed app URL and then calls onMessage(null) on the owner's header bar; any other value sends
 * area tracking with no origin and calls onConfirm.
 */
package app.header;

import android.view.View;



import java.util.HashMap;

import tracking.AreaBuilder;
import view.holder.TripleMapBuilder;
import web.WebLauncher;

public final class ShopClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Only its headerBar field is used, and only after tracking has been sent.
     */
    public final HeaderViewHolder owner;

    public ShopClickListener(HeaderViewHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.action) {
            case 0: 
                AreaBuilder trackingCall = new AreaBuilder(view);
                trackingCall.areaCode = new WebLauncher(18);
                HashMap mutableMap = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("url", "shopapp://expressshophome"));
                trackingCall.origin = new TripleMapBuilder(1, mutableMap);
                trackingCall.send();
                this.owner.headerBar.onMessage(null);
                break;
            default: 
                AreaBuilder trackingCall2 = new AreaBuilder(view);
                trackingCall2.areaCode = new WebLauncher(17);
                trackingCall2.send();
                this.owner.headerBar.onConfirm();
                break;
        }
    }
}
