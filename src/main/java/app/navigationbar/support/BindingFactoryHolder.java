package app.navigationbar.support;

import navbar.FloatingAlertProvider;

/**
 * Wraps a NavigationBarFactory so it can be passed where a FloatingAlertProvider is expected.
 */
public final class BindingFactoryHolder implements FloatingAlertProvider {
    public final NavigationBarFactory factory;

    public BindingFactoryHolder(NavigationBarFactory factory) {
        this.factory = factory;
    }
}
