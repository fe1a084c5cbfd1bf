package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted on a horizontal list's "more" tile some time after its bind (app.task.DealCardViewHolder,
 * kind 2: the tile's binding and its holder), so it runs once the row's cards are laid out. Kind 2
 * gives the tile the height of the list it sits in (less the list's vertical padding), so it lines
 * up with the cards beside it whatever their content made them; a list not laid out yet (height 0)
 * or a tile already that tall is left alone.
 */
public final class DelayedDispatch implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public DelayedDispatch(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (kind != 2) {
            return;
        }
        View tile = ((ViewDataBinding) target).getRoot();
        View list = (View) ((RecyclerView.ViewHolder) arg).itemView.getParent();
        if (list == null || list.getHeight() <= 0) {
            return;
        }
        int height = list.getHeight() - list.getPaddingTop() - list.getPaddingBottom();
        ViewGroup.LayoutParams params = tile.getLayoutParams();
        if (params != null && height > 0 && params.height != height) {
            params.height = height;
            tile.setLayoutParams(params);
        }
    }
}
