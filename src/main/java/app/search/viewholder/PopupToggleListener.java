/*
 * Opens or closes an ItemGroupHolder's lazily built PopupWindow. Kind 0 clears hasPendingState and
 * dismisses the popup. Every other kind sets hasPendingState and shows the popup as a drop-down
 * anchored to the binding's imageView.
 */
package app.search.viewholder;

import app.ui.binding.ListBinding;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupToggleListener implements View.OnClickListener {
    public final int type;
    public final ItemGroupHolder holder;

    public PopupToggleListener(ItemGroupHolder itemGroupHolder, int i3) {
        this.type = i3;
        this.holder = itemGroupHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ItemGroupHolder itemGroupHolder = this.holder;
                itemGroupHolder.hasPendingState = false;
                ((PopupWindow) itemGroupHolder.decorationLazy.getValue()).dismiss();
                return;
            default:
                ItemGroupHolder itemGroupHolder2 = this.holder;
                // The flag is set before showing, so it already reads true while the popup opens.
                itemGroupHolder2.hasPendingState = true;
                ((PopupWindow) itemGroupHolder2.decorationLazy.getValue()).showAsDropDown(((ListBinding) itemGroupHolder2.binding).imageView);
                return;
        }
    }
}
