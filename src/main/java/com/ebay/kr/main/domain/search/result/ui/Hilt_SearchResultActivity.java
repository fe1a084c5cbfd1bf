/*
 * Registers a context-available listener in the constructor so that inject() runs when the
 * activity first gets its context. The injected flag keeps the body of inject() to a single run.
 */
package com.ebay.kr.main.domain.search.result.ui;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseWithGnbActivity;

public abstract class Hilt_SearchResultActivity extends GMKTBaseWithGnbActivity {
    private boolean injected = false;

    public Hilt_SearchResultActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new HiltActivityInjector(this));
    }

    @Override
    public void inject() {
        // A second call, for example from a later context-available event, returns without doing
        // anything.
        if (!this.injected) {
            this.injected = true;
            SearchResultComponent component = (SearchResultComponent) generatedComponent();
            SearchResultActivity activity = (SearchResultActivity) this;
            component.getClass();
        }
    }
}
