/*
 * Adds injection for the navigation-bar activity. Its constructor registers a kind-1
 * ContextAvailableCallback alongside the parent's kind-0 one. Both callbacks reach this inject
 * override, and its own injected flag makes the body run once.
 */
package com.ebay.kr.ralmelix.base.activity;

public abstract class Hilt_GMKTBaseWithGnbActivity extends GMKTBaseActivity {
    private boolean injected = false;

    public Hilt_GMKTBaseWithGnbActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            GnbActivityComponent component = (GnbActivityComponent) generatedComponent();
            GMKTBaseWithGnbActivity activity = (GMKTBaseWithGnbActivity) this;
            component.getClass();
        }
    }
}
