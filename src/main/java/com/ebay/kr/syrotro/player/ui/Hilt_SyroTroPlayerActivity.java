/*
 * Hilt base for SyroTroPlayerActivity. The constructor registers a context-available listener, and
 * inject obtains the PlayerComponent from generatedComponent() at most once per instance.
 */
package com.ebay.kr.syrotro.player.ui;

import androidx.appcompat.app.g_2;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

public abstract class Hilt_SyroTroPlayerActivity extends GMKTBaseActivity {

    private boolean injected_homeshoppingplayer_Hilt_SyroTroPlayerActivity = false;

    public Hilt_SyroTroPlayerActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new g_2(this, 8));
    }

    @Override
    public void inject() {
        // The flag turns repeated inject calls into no-ops.
        if (!injected_homeshoppingplayer_Hilt_SyroTroPlayerActivity) {
            injected_homeshoppingplayer_Hilt_SyroTroPlayerActivity = true;
            PlayerComponent component = (PlayerComponent) generatedComponent();
            SyroTroPlayerActivity activity = (SyroTroPlayerActivity) this;
            component.getClass();
        }
    }
}
