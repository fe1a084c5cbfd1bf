package listitem;

/** The kind of an entry that is of no particular kind. */
public final class DefaultItemType implements ItemType {
    public static final DefaultItemType INSTANCE = new DefaultItemType();

    private DefaultItemType() {
    }
}
