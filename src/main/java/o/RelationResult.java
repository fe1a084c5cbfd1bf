package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply of the related items sheet's address (RelationItemsBottomFragment): its title and
 * subtitle, and the related goods it lists.
 */
public class RelationResult {
    public String title;
    public String subtitle;
    public List<Item> items;

    /** A related goods row, with the page a tap opens. */
    public static class Item extends RelationPanel.RelationThumbItem {
        public String linkUrl;
    }

    /** The goods rows; an empty list when the reply has none. */
    public List<Item> getChildren() {
        return items != null ? items : new ArrayList<>();
    }
}
