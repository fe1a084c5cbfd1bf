/*
 * Hilt base for VipActivity. The constructor registers a context-available listener, and inject
 * runs its body at most once per instance, guarded by the injected flag.
 */
package com.ebay.kr.vip.presentation;

import androidx.appcompat.app.g_2;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

public abstract class Hilt_VipActivity extends GMKTBaseActivity {
    private boolean injected = false;

    public Hilt_VipActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new g_2(this, 9));
    }

    @Override
    public void inject() {
        // Later calls return at once, so repeated context callbacks never inject twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        VipComponent component = (VipComponent) generatedComponent();
        VipActivity activity = (VipActivity) this;
        component.getClass();
    }
}
