package app.navigationbar.support;

/**
 * Wraps a NavigationBarFactory so it can be passed where a BuyerEnrichment is expected.
 */
public final class BindingFactoryHolder implements BuyerEnrichment {
    public final NavigationBarFactory factory;

    public BindingFactoryHolder(NavigationBarFactory factory) {
        this.factory = factory;
    }
}
