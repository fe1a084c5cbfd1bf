/*
 * A grouped list row whose bindData only casts the item to BroadcastItemModel, throwing
 * ClassCastException for any other item, and sets no views.
 */
package app.syrotro.corner;

import android.view.View;

import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

public final class ItemViewHolder extends GroupedViewHolder {
    @Override
    public final void bindData(DiffableItem item) {
        BroadcastItemModel model = (BroadcastItemModel) item;
    }

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
