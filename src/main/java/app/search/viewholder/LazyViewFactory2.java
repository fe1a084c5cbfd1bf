/*
 * Lazy supplier for SearchSwitchViewHolder. Kind 0 inflates an ImageTextItemBinding; any other
 * kind builds a PopupWindow around the root of the binding held in the holder's leftTextLazy.
 */
package app.search.viewholder;

import android.view.LayoutInflater;
import android.widget.PopupWindow;

import app.ui.binding.ImageTextItemBinding;

import kotlin.jvm.functions.Function0;

public final class LazyViewFactory2 implements Function0 {
	public final int kind;
	public final SearchSwitchViewHolder holder;

	public LazyViewFactory2(SearchSwitchViewHolder searchSwitchViewHolder, int k) {
        this.kind = k;
		this.holder = searchSwitchViewHolder;
	}

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ImageTextItemBinding.inflate((LayoutInflater) holder.itemView.getContext().getSystemService("layout_inflater"));
            default: {
                // The size is MATCH_PARENT width (-1) by WRAP_CONTENT height (-2). Because the
                // window is focusable and outside-touchable, a tap outside it dismisses it.
                PopupWindow popupWindow = new PopupWindow(((ImageTextItemBinding) holder.leftTextLazy.getValue()).root, -1, -2);
                popupWindow.setFocusable(true);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                return popupWindow;
            }
        }
    }
}
