package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The related items sheet's reply: its title and subtitle and the related items, each with its
 * picture, name, price and the page it opens.
 */
public class RelationResult {
    public String title;
    public String subtitle;
    public List<Item> items;

    /** The related items (an empty list when the reply has none). */
    public List<Item> getChildren() {
        return items != null ? items : new ArrayList<>();
    }

    /** One related item. */
    public static class Item {
        public String goodsCode;
        public String imageUrl;
        public String goodsName;
        public String price;
        public String linkUrl;
        /** Adults-only item: the thumbnail cell shows the adult placeholder picture unless adult content is on. */
        public boolean isAdult;
    }
}
