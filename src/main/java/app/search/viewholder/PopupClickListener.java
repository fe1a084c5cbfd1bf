/*
 * Handles clicks for the title holder's sort popup. Mode 0 marks the popup as not shown and
 * dismisses it. Any other mode marks it shown and opens it as a drop-down anchored at the clicked
 * view. Each click fetches the popup through the holder's delegate.
 */
package app.search.viewholder;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupClickListener implements View.OnClickListener {
    public final int mode;
    public final TitleViewHolder holder;

    public PopupClickListener(TitleViewHolder titleViewHolder, int i) {
        this.mode = i;
        this.holder = titleViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TitleViewHolder titleViewHolder = this.holder;
                // The holder's flag is updated before the popup call, so it reflects the requested
                // state even while the popup is changing.
                titleViewHolder.popupShown = false;
                ((PopupWindow) titleViewHolder.sortPopup$delegate.getValue()).dismiss();
                return;
            default:
                TitleViewHolder titleViewHolder2 = this.holder;
                titleViewHolder2.popupShown = true;
                ((PopupWindow) titleViewHolder2.sortPopup$delegate.getValue()).showAsDropDown(view);
                return;
        }
    }
}
