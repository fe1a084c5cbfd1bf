package holder;

/** The kind of an entry that is of no particular kind. */
public final class ContentKinds implements ContentKind {
    public static final ContentKinds INSTANCE = new ContentKinds();

    private ContentKinds() {
    }
}
