/*
 * Activity base that registers an injector listener at construction and injects at most once,
 * guarded by injected.
 */
package com.ebay.kr.main.domain.search.search.ui;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

public abstract class Hilt_SearchImageActivity extends GMKTBaseActivity {
    private boolean injected;

    public Hilt_SearchImageActivity() {
        super();
        injected = false;
        this._initHiltInternal();
    }


    private void _initHiltInternal() {
        // Added in the constructor so the listener is in place before the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new SearchImageActivityInjector(this));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            SearchImageUiHook injector = (SearchImageUiHook) this.generatedComponent();
            SearchImageActivity activity = (SearchImageActivity) this;
            injector.getClass();
        }
    }
}
