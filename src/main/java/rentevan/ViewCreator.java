/*
 * Supplies one of two lazily built objects for the filter header, picked by kind.
 */
package rentevan;

import android.view.LayoutInflater;
import android.widget.PopupWindow;

import app.ui.binding.ImageTextItemBinding;

import kotlin.jvm.functions.Function0;

public final class ViewCreator implements Function0 {
    public final int kind;
    public final SrpFilterViewHolder owner;

    public ViewCreator(SrpFilterViewHolder srpFilterViewHolder, int i2) {
        this.kind = i2;
        this.owner = srpFilterViewHolder;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        SrpFilterViewHolder srpFilterViewHolder = this.owner;
        switch (i2) {
            case 0:
                // Kind 0 inflates an ImageTextItemBinding from the context's layout inflater
                // system service.
                return ImageTextItemBinding.inflate((LayoutInflater) srpFilterViewHolder.itemView.getContext().getSystemService("layout_inflater"));
            default:
                // Any other kind wraps the owner's lazy binding root in a full-width,
                // content-height popup that takes focus and touches, including touches outside it.
                PopupWindow popupWindow = new PopupWindow(((ImageTextItemBinding) srpFilterViewHolder.getLazyFilterListener().getValue()).root, -1, -2);
                popupWindow.setFocusable(true);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                return popupWindow;
        }
    }
}
