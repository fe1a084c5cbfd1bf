package holder;

/** The kind of a {@link ComposeItem}. */
public interface ContentKind {
}
