package com.ebay.kr.syrotro.corner.tabs.ui;

import androidx.appcompat.app.g_2;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseWithGnbActivity;

/**
 * Base for SyroTroCornerTabActivity. The listener is registered in the constructor, so it is
 * in place before the activity gets its context.
 */
public abstract class Hilt_SyroTroCornerTabActivity extends GMKTBaseWithGnbActivity {
    private boolean injected = false;

    public Hilt_SyroTroCornerTabActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new g_2(this, 7));
    }

    @Override
    public void inject() {
        // The flag limits the body to one run per instance, however often inject is called.
        if (!injected) {
            injected = true;
            CornerTabActivityInjector cornerTabActivityInjector = (CornerTabActivityInjector) generatedComponent();
            SyroTroCornerTabActivity syroTroCornerTabActivity = (SyroTroCornerTabActivity) this;
            cornerTabActivityInjector.getClass();
        }
    }
}
