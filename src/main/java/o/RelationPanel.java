package o;

/**
 * The rows of the related items sheet (RelationItemsBottomFragment): each row is one goods shown
 * by RelationThumbItemCell.
 */
public class RelationPanel {

    /** One related goods: its image, title and price text, and whether it is for adults only. */
    public static class RelationThumbItem {
        public String imageUrl;
        public String title;
        public String price;
        public boolean isAdult;
    }
}
