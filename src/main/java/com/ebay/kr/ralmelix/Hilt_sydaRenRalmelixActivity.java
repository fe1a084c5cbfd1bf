/*
 * Hilt base for sydaRenRalmelixActivity: it registers a context-available callback at construction
 * and overrides inject, using the injected flag so that the body runs at most once per instance.
 */
package com.ebay.kr.ralmelix;

import com.ebay.kr.ralmelix.base.activity.ContextAvailableCallback;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseWithGnbActivity;

public abstract class Hilt_sydaRenRalmelixActivity extends GMKTBaseWithGnbActivity {
    private boolean injected = false;

    public Hilt_sydaRenRalmelixActivity() {
        initHiltInternal();
    }

    private void initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            Marker component = (Marker) generatedComponent();
            sydaRenRalmelixActivity activity = (sydaRenRalmelixActivity) this;
            component.getClass();
        }
    }
}
