/*
 * Two-argument callback that forwards its arguments to sydaRenRalmelixActivity, with kind picking
 * both the target method and the argument types. Kinds 0 to 11 call static helpers that take the
 * activity as their first parameter; kind 12 and any other value call the instance method
 * onIconChanged, which is the path ActivityIconChangeListener uses. Every branch returns
 * Unit.INSTANCE, and the second argument is a String in every kind except 7 and the default, which
 * take two AppIcon values.
 */
package com.ebay.kr.ralmelix;

import app.campaign.LottieContentData;

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.ralmelix.launcher.AppIcon;

import kotlin.jvm.functions.Function2;

import app.gnb.GnbCenterAreaUiModel;
import app.gnb.UpdatePopupData;

import kotlin.Unit;

public final class ActivityLambdaAdapter implements Function2 {
    public final int kind;
    public final sydaRenRalmelixActivity activity;

    public ActivityLambdaAdapter(sydaRenRalmelixActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the Boolean still boxed, so a null reaches the helper; kinds 3, 5,
                // 6, 9, 10 and 11 unbox it and throw NullPointerException on null.
                sydaRenRalmelixActivity.onRecentItemFlagChanged(this.activity, (Boolean) obj, (String) obj2);
                return Unit.INSTANCE;
            case 1:
                sydaRenRalmelixActivity.mergeAutPageProperties(this.activity, (AUTData) obj, (String) obj2);
                return Unit.INSTANCE;
            case 2:
                sydaRenRalmelixActivity.saveLottieBottomLogoUrl(this.activity, (GnbCenterAreaUiModel) obj, (String) obj2);
                return Unit.INSTANCE;
            case 3:
                sydaRenRalmelixActivity.applySnackBarVisibility(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
                return Unit.INSTANCE;
            case 4:
                sydaRenRalmelixActivity.checkMegaSponsorOnChange(this.activity, (LottieContentData) obj, (String) obj2);
                return Unit.INSTANCE;
            case 5:
                sydaRenRalmelixActivity.checkMegaSponsorOnFlag(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
                return Unit.INSTANCE;
            case 6:
                sydaRenRalmelixActivity.onMegaSponsorFlagChanged(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
                return Unit.INSTANCE;
            case 7:
                // Kind 7 takes the same two AppIcon values as the default branch but goes through
                // the static dispatchIconChanged instead of onIconChanged.
                sydaRenRalmelixActivity.dispatchIconChanged(this.activity, (AppIcon) obj, (AppIcon) obj2);
                return Unit.INSTANCE;
            case 8:
                sydaRenRalmelixActivity.handleUpdatePopupState(this.activity, (UpdatePopupData) obj, (String) obj2);
                return Unit.INSTANCE;
            case 9:
                sydaRenRalmelixActivity.onAdIntroHideFlag(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
                return Unit.INSTANCE;
            case 10:
                sydaRenRalmelixActivity.onAdIntroHideFlagSecond(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
                return Unit.INSTANCE;
            case 11:
                sydaRenRalmelixActivity.onAdIntroHideFlagThird(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
                return Unit.INSTANCE;
            default:
                AppIcon appIcon = (AppIcon) obj;
                AppIcon appIcon2 = (AppIcon) obj2;
                this.activity.onIconChanged(appIcon, appIcon2);
                return Unit.INSTANCE;
        }
    }
}
