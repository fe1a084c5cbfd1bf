/*
 * Header click listener for HeaderViewHolder. Kind 0 sends area tracking for the clicked view and
 * then calls onConfirm on the owner's header bar.
 */
package app.header;

import android.view.View;

import tracking.AreaBuilder;
import web.WebLauncher;

public final class HeaderActionClickListener implements View.OnClickListener{
    public final int kind;
    public final HeaderViewHolder owner;

    public HeaderActionClickListener(HeaderViewHolder owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onClick(View v) {

        // Only the first action has click behaviour.
        switch (kind){

            // Tracking is sent first, before control passes to the header bar's confirm handler.
            case 0 ->{
                AreaBuilder tracker = new AreaBuilder(v);
                tracker.areaCode = new WebLauncher(17);
                tracker.send();
                owner.headerBar.onConfirm();
            }
            case 1 ->{
            }

            default ->{
            }

        }

    }
}
