package viewholder;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.list.footer.FooterItem;

public final class ContentViewHolder extends GroupedViewHolder {

    public ContentViewHolder(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
    }

    /**
     * Any item that is not a FooterItem makes this cast throw ClassCastException.
     */
    @Override
    public void bindData(DiffableItem data) {
        // Only checks that the item has the expected type; nothing is bound.
        FooterItem item = (FooterItem) data;
    }
}
