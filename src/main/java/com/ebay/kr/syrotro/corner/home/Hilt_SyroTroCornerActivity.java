/*
 * Base for the corner activity that keeps injection to a single pass: the constructor registers a
 * context-available listener, and inject() sets its flag before fetching the component, which
 * declares no members, so only the fetch and the casts run.
 */
package com.ebay.kr.syrotro.corner.home;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseWithGnbActivity;

public abstract class Hilt_SyroTroCornerActivity extends GMKTBaseWithGnbActivity {
    private boolean injected;

    public Hilt_SyroTroCornerActivity() {
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.g_2(this, 6));
    }

    @Override
    public void inject() {
        // The flag is set before the component is fetched, so a repeated call returns at once.
        if (!this.injected) {
            this.injected = true;
            SyroTroCornerActivityComponent component = (SyroTroCornerActivityComponent) generatedComponent();
            SyroTroCornerActivity activity = (SyroTroCornerActivity) this;
            // The component has no members to inject
            component.getClass();
        }
    }
}
