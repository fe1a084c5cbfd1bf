/*
 * Click listener set on the search-bar header views; each index branch only calls getClass on the
 * owning holder.
 */
package app.header;

import android.view.View;

public final class HeaderButtonListener implements View.OnClickListener {

    /**
     * Receives 0 to 3 from HeaderMenuHolder.bind; any other value takes the default branch.
     */
    public final int index;
    public final HeaderMenuHolder owner;

    public HeaderButtonListener(HeaderMenuHolder starDeliveryHolder, int value) {
        this.index = value;
        this.owner = starDeliveryHolder;
    }

    @Override 
    public final void onClick(View view) {
        // The buttons of this header have no click action
        switch (this.index) {
            case 0: 
                this.owner.getClass();
                return;
            case 1: 
                this.owner.getClass();
                return;
            case 2: 
                this.owner.getClass();
                return;
            default: 
                this.owner.getClass();
                return;
        }
    }
}
