package common;

import com.ebay.kr.base.model.ListItem;

/**
 * A broadcast (VOD) card of the shopping-TV timetable, as the list models place it among their
 * cells. A card that stands in a deal section in place of a goods item is bound to that item
 * (bind), so the cell can still reach the goods item and the view type it would have had.
 */
public class TimetableVodItem extends ListItem {
    private int boundViewTypeId = -1;
    private ListItem boundItem;

    /** Binds this card to the goods item it stands for in a list, and the view type that item shows with. */
    public void bind(int viewTypeId, ListItem item) {
        this.boundViewTypeId = viewTypeId;
        this.boundItem = item;
    }

    /** The view type of the goods item this card stands for; -1 when not bound. */
    public int getBoundViewTypeId() {
        return boundViewTypeId;
    }

    /** The goods item this card stands for, or null when not bound. */
    public ListItem getBoundItem() {
        return boundItem;
    }
}
