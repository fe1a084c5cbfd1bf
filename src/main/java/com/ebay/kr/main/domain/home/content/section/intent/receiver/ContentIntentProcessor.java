/*
 * Turns click component actions into UI effects. Each recognized action type is rebuilt as an
 * effect object and passed to the view model, except UTS actions, which go to the fallback
 * function instead. Actions that are not ClickAction instances are dropped without any effect.
 */
package com.ebay.kr.main.domain.home.content.section.intent.receiver;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import app.tracking2.ATrackingClick;
import tracking.ATrackingExposure;
import app.tracking2.ATrackingExposureOnce;
import app.tracking2.RequestCoupon;
import tracking.OpenLink;
import app.tracking2.TrackingUTS;
import event.ATrackingClickAction;
import app.event2.ClickAction;
import event.ExposureAlwaysAction;
import event.ExposureOnceAction;
import event.RequestCouponAction;
import event.TextAction;
import event.TrackingUTSAction;
import event.UtsAction;

import com.ebay.kr.main.domain.home.content.section.viewmodels.EmitUiEffectAction;

import kotlin.NoWhenBranchMatchedException;

import plugin.ComponentAction;
import plugin.Initializer;

public final class ContentIntentProcessor implements Initializer {
    public final EmitUiEffectAction viewModel;
    public final Function1 fallback;

    public ContentIntentProcessor(EmitUiEffectAction viewModel, Function1 fallback) {
        this.viewModel = viewModel;
        this.fallback = fallback;
    }

    @Override
    public final void initialize(ComponentAction action, Context context) {
        // Non-click actions return here, so only ClickAction instances reach the type checks
        // below.
        if (!(action instanceof ClickAction)) {
            return;
        }
        // The branches are tried in order and the first matching type wins; a click action that
        // matches none of them throws NoWhenBranchMatchedException.
        if (action instanceof TextAction textAction) {
            viewModel.invoke(new OpenLink(textAction.text));
        } else if (action instanceof RequestCouponAction requestCoupon) {
            viewModel.invoke(new RequestCoupon(requestCoupon.model, requestCoupon.actionButtonState, requestCoupon.callback));
        } else if (action instanceof ATrackingClickAction aTrackingClick) {
            viewModel.invoke(new ATrackingClick(aTrackingClick.clickData));
        } else if (action instanceof ExposureOnceAction exposureOnceAction) {
            // The once-only exposure carries both the AUT data and the exposure item from the
            // pack, whereas the always variant below carries only the AUT data.
            viewModel.invoke(new ATrackingExposureOnce(exposureOnceAction.pack.getAutData(), exposureOnceAction.pack.getExposureItem()));
        } else if (action instanceof ExposureAlwaysAction exposureAlwaysAction) {
            viewModel.invoke(new ATrackingExposure(exposureAlwaysAction.pack.getAutData()));
        } else if (action instanceof TrackingUTSAction trackingUTS) {
            viewModel.invoke(new TrackingUTS(trackingUTS.utsClickData, trackingUTS.extraOrigin));
        } else if (action instanceof UtsAction utsAction) {
            // UTS actions skip the view model; only their uts payload is handed to the fallback.
            fallback.invoke(utsAction.uts);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

}
