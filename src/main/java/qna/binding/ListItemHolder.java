/*
 * Grouped view holder for the empty QnA entry: binding an item casts it to QnaEmpty and runs a
 * kind-7 MultiLambda on the Lottie text binding.
 */
package qna.binding;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.dispatch.MultiLambda;
import app.qna.data.QnaEmpty;
import app.ui.binding.LottieTextHolder;

public final class ListItemHolder extends GroupedViewHolder {
    public LottieTextHolder binding;

    public ListItemHolder(ViewGroup parent, int resId) {
        super(parent, resId);
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        MultiLambda action = new MultiLambda((QnaEmpty) diffableItem, 7);
        LottieTextHolder binding = this.binding;
        // The binding field is never assigned in this class, and while it is null bindData does
        // nothing.
        if (binding != null) {
            action.invoke(binding);
        }
    }
}
