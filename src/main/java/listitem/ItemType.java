package listitem;

/** The kind of a {@link ComposeListItem}. */
public interface ItemType {
}
