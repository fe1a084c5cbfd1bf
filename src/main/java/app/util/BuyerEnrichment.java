package app.util;

/**
 * The base of the text context menu's components (an item, a remote-action item, the empty
 * separator): each carries the key that tells components apart, and two components with the same
 * key stand for the same entry. The components' classes name their base by this name.
 */
public abstract class BuyerEnrichment {
    public final Object key;

    public BuyerEnrichment(Object key) {
        this.key = key;
    }
}
