/*
 * Base for PremiumWriteActivity. It registers a context-available hook when constructed and makes
 * inject run its body at most once.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

public abstract class Hilt_PremiumWriteActivity extends GMKTBaseActivity {
    private boolean injected = false;

    public Hilt_PremiumWriteActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.g_2(this, 4));
    }

    @Override
    public void inject() {
        // The injected flag turns every call after the first into a no-op.
        if (this.injected) {
            return;
        }
        this.injected = true;
        PremiumWriteComponent component = (PremiumWriteComponent) generatedComponent();
        PremiumWriteActivity activity = (PremiumWriteActivity) this;
        component.getClass();
    }
}
