/*
 * Function2 that stands for four SettingsActivity callbacks, chosen by kind. Each callback
 * receives the activity, the view model, the first argument and the second argument as a String.
 * Kinds 1 and 2 expect a UserClickEvent; 0 and any other value expect a Boolean.
 */
package com.ebay.kr.ralmelix.settings.ui;

import kotlin.jvm.functions.Function2;

public final class SettingsViewModelFunction2 implements Function2 {

    public final int kind;

    public final SettingsActivity activity;

    public final SettingsViewModel viewModel;

    public SettingsViewModelFunction2(final SettingsActivity activity, final SettingsViewModel viewModel, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /**
     * This constructor fixes kind to 0, so it always builds the handlePushOrderAgree$lambda$20
     * handler.
     */
    public SettingsViewModelFunction2(final SettingsViewModel viewModel, final SettingsActivity activity) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        final int kind = this.kind;
        // A non-String second argument throws ClassCastException before any branch runs.
        String event = (String)obj2;
        final SettingsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                return SettingsActivity.handlePushOrderAgree$lambda$20(this.activity, viewModel, (Boolean)obj1, event);
            case 1:
                return SettingsActivity.handleContactAccess$lambda$53$lambda$52(this.activity, viewModel, (UserClickEvent)obj1, event);
            case 2:
                return SettingsActivity.updateAdvertisingConsent$lambda$46$lambda$45(this.activity, viewModel, (UserClickEvent)obj1, event);
            // Any kind above 2 or below 0 goes to handlePushImportantAgree$lambda$19.
            default:
                return SettingsActivity.handlePushImportantAgree$lambda$19(this.activity, viewModel, (Boolean)obj1, event);
        }
    }
}
