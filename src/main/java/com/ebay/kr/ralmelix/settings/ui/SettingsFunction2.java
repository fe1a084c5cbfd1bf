/*
 * Function2 that routes to one of twelve SettingsActivity callbacks by kind. It passes the held
 * activity, then the first argument cast to what that callback expects (Unit, Boolean, String or
 * GMMainEvent.SceneEvent), then the second argument as a String.
 */
package com.ebay.kr.ralmelix.settings.ui;

import kotlin.jvm.functions.Function2;

import com.ebay.kr.gmarketui.eventBus.GMMainEvent;

import kotlin.Unit;

public final class SettingsFunction2 implements Function2 {

    public final int kind;

    public final SettingsActivity activity;

    public SettingsFunction2(final SettingsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        final int kind = this.kind;
        // This cast runs for every kind before the switch, so a non-String second argument throws
        // ClassCastException whatever the kind; null passes through.
        String profileName = (String)obj2;
        // Any kind outside 0 to 10, such as 11 or -1, falls to
        // handleLogoutRequest$lambda$31$lambda$30.
        switch (kind) {
            case 0:
                // Kinds 0, 2, 4, 5, 6, 7 and the default cast the first argument to Unit; kinds 1,
                // 3 and 8 cast it to Boolean. A mismatched argument throws ClassCastException.
                return SettingsActivity.finishActivity$lambda$9$lambda$8(this.activity, (Unit)obj1, profileName);
            case 1:
                return SettingsActivity.showPushAgreeResult$lambda$14$lambda$13(this.activity, (Boolean)obj1, profileName);
            case 2:
                return SettingsActivity.showLoginDialog$lambda$62$lambda$61(this.activity, (Unit)obj1, profileName);
            case 3:
                return SettingsActivity.refreshPushState$lambda$17$lambda$16(this.activity, (Boolean)obj1, profileName);
            case 4:
                return SettingsActivity.showCacheClearDialog$lambda$50$lambda$49(this.activity, (Unit)obj1, profileName);
            case 5:
                return SettingsActivity.openAppSettings$lambda$36$lambda$35(this.activity, (Unit)obj1, profileName);
            case 6:
                return SettingsActivity.updateSettingsItem$lambda$7$lambda$6(this.activity, (Unit)obj1, profileName);
            case 7:
                return SettingsActivity.callCustomerService$lambda$34$lambda$33(this.activity, (Unit)obj1, profileName);
            case 8:
                return SettingsActivity.updateCategoryVisibility$lambda$1$lambda$0(this.activity, (Boolean)obj1, profileName);
            case 9:
                // Kind 9 is the only branch that takes a String as its first argument.
                String title = (String)obj1;
                return SettingsActivity.showSettingsDialogMessage$lambda$40$lambda$39(this.activity, title, profileName);
            case 10:
                // Kind 10 is the only branch whose first argument is a scene event.
                GMMainEvent.SceneEvent dpEvent = (GMMainEvent.SceneEvent)obj1;
                return SettingsActivity.onSceneCloseRefresh$lambda$22$lambda$21(this.activity, dpEvent, profileName);
            default:
                return SettingsActivity.handleLogoutRequest$lambda$31$lambda$30(this.activity, (Unit)obj1, profileName);
        }
    }
}
