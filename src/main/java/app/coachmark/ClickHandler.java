/*
 * Handles clicks on the update popup by kind. Kind 0 fades the popup root out over 200 ms and
 * hands the root and a CtaViewLookup of kind 5 to AnimationCallbacks. Any other kind opens the
 * popup's button URL, or this app's store page when none is given, and then finishes the hosting
 * activity.
 */
package app.coachmark;

import app.gnb.UpdatePopupData;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.ebay.kr.ralmelix.common.AnimationCallbacks;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.ebay.kr.mage.common.AppInfo2;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final UpdatePopupView owner;

    public ClickHandler(UpdatePopupView updatePopupView, int kind) {
        this.kind = kind;
        this.owner = updatePopupView;
    }

    @Override
    public final void onClick(View view) {
        UpdatePopupView updatePopupView = this.owner;
        switch (this.kind) {
            case 0:
                View view2 = updatePopupView.root;
                // Kind 5 falls to CtaViewLookup's default branch, which invokes the popup's
                // navigator and returns Unit.
                CtaViewLookup ctaViewLookup = new CtaViewLookup(updatePopupView, 5);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(200L);
                // Alpha goes from 1 to 0 with no start offset, starting slowly and speeding up.
                alphaAnimation.setInterpolator(new AccelerateInterpolator());
                alphaAnimation.setStartOffset(0L);
                alphaAnimation.setAnimationListener(new AnimationCallbacks(0, view2, ctaViewLookup));
                view2.startAnimation(alphaAnimation);
                return;
            default:
                // The URL is read through two nullable levels, so a missing popup info or button
                // info leaves str null.
                UpdatePopupData.PopupInfo popupInfo = updatePopupView.popupData.getPopupInfo();
                String str = null;
                if (popupInfo != null) {
                    UpdatePopupData.PopupInfo.ButtonInfo buttonInfo = popupInfo.getButtonInfo();
                    if (buttonInfo != null) {
                        str = buttonInfo.getButtonUrl();
                    }
                }
                // fall back to this app's store page
                if (str == null) {
                    Context appContext = AppInfo2.appContext;
                    str = "market://details?id=".concat(AppInfo2.appContext.getPackageName());
                }
                // The context comes from the popup's root (the title view's parent, same context).
                Context context = updatePopupView.root.getContext();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                // setFlags replaces any flags set before with this one packed value.
                intent.setFlags(872448000);
                context.startActivity(intent);
                ((sydaRenRalmelixActivity) updatePopupView.navigator.activity).finish();
                return;
        }
    }
}
