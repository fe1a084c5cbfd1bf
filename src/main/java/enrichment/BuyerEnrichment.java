package enrichment;

/**
 * One value wrapped for a Guava function: app.system.SwitchDispatcher's function kind (apply)
 * hands back the value it holds.
 */
public final class BuyerEnrichment {
    public final Object value;

    public BuyerEnrichment(Object value) {
        this.value = value;
    }
}
