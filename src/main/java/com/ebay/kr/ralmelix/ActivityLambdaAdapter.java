package com.ebay.kr.ralmelix;

import app.campaign.LottieContentData;

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.ralmelix.launcher.AppIcon;

import kotlin.jvm.functions.Function2;

import app.gnb.GnbCenterAreaUiModel;
import app.gnb.UpdatePopupData;

import kotlin.Unit;

/**
 * kind is fixed at construction and maps each two-argument call to one activity handler, returning
 * that handler's result.
 */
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
                // Only kind 0 passes the Boolean boxed, so a null flag reaches the handler there.
                return sydaRenRalmelixActivity.onRecentItemFlagChanged(this.activity, (Boolean) obj, (String) obj2);
            case 1:
                return sydaRenRalmelixActivity.mergeAutPageProperties(this.activity, (AUTData) obj, (String) obj2);
            case 2:
                return sydaRenRalmelixActivity.saveLottieBottomLogoUrl(this.activity, (GnbCenterAreaUiModel) obj, (String) obj2);
            case 3:
                // Kinds 3, 5, 6, 9, 10 and 11 unbox the first argument, so a null flag throws
                // NullPointerException.
                return sydaRenRalmelixActivity.applySnackBarVisibility(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
            case 4:
                return sydaRenRalmelixActivity.checkMegaSponsorOnChange(this.activity, (LottieContentData) obj, (String) obj2);
            case 5:
                return sydaRenRalmelixActivity.checkMegaSponsorOnFlag(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
            case 6:
                return sydaRenRalmelixActivity.onMegaSponsorFlagChanged(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
            case 7:
                // Kind 7 routes an old/new icon pair to the static dispatcher. The default does
                // the same but goes through the instance method.
                return sydaRenRalmelixActivity.dispatchIconChanged(this.activity, (AppIcon) obj, (AppIcon) obj2);
            case 8:
                return sydaRenRalmelixActivity.handleUpdatePopupState(this.activity, (UpdatePopupData) obj, (String) obj2);
            case 9:
                return sydaRenRalmelixActivity.onAdIntroHideFlag(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
            case 10:
                return sydaRenRalmelixActivity.onAdIntroHideFlagSecond(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
            case 11:
                return sydaRenRalmelixActivity.onAdIntroHideFlagThird(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
            default:
                // Kind 12, used by ActivityIconChangeListener, lands here and always returns Unit.
                AppIcon appIcon = (AppIcon) obj;
                AppIcon appIcon2 = (AppIcon) obj2;
                this.activity.onIconChanged(appIcon, appIcon2);
                return Unit.INSTANCE;
        }
    }
}
