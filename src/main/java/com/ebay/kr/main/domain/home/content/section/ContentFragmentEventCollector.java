/*
 * Collects events emitted by a flow for a content fragment and dispatches each one by type:
 * opening a link, requesting a coupon, click and exposure tracking, and UTS click tracking. Each
 * emit fetches the fragment's IntentProcessorHolder from a lazy field and reads the fragment's
 * current context and view, so a detached fragment gives null context and view. Any event type
 * with no branch throws NoWhenBranchMatchedException, so a new event subtype needs its own branch
 * here. emit finishes without suspending and returns Unit.
 */
package com.ebay.kr.main.domain.home.content.section;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.Context;
import android.view.View;

import app.tracking2.ATrackingClick;
import app.tracking2.ATrackingEvent;
import tracking.ATrackingExposure;
import app.tracking2.ATrackingExposureOnce;
import tracking.OpenLink;
import app.tracking2.RequestCoupon;
import app.tracking2.TrackingUTS;
import app.tracking.click.ImpressionTracker;
import app.tracking.click.ViewTracker;
import tracker.PdsTracker;
import app.dispatch.ActionDispatcher;
import registry.TrackerRegistry;
import app.navigation.UrlExecutorFactory;
import app.action.CouponState;
import app.analytics.events.ClickEvent;
import app.analytics.events.ExposureWithoutExposureKeyEvent;
import app.analytics.events.TrackingEvent;
import app.analytics.events.TrackingState;
import uri.UriHandler;
import plugin.Initializer;
import intent.IntentProcessorHolder;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewIntentFactory;
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponStateHolder;
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponState;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import android.content.ContextWrapper;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContentFragmentEventCollector implements FlowCollector {

    @Override
    public final Object emit(Object result, Continuation continuation) {
        ATrackingEvent atEvent = (ATrackingEvent) result;
        ContentFragment contentFragment = this.fragment;
        // The holder comes from the fragment's lazy field, so the first event to arrive creates
        // it.
        IntentProcessorHolder intentProcessorHolder = (IntentProcessorHolder) contentFragment.columnLazy.getValue();
        // Context may be null when the fragment is detached: the link, coupon and exposure-once
        // branches then skip their work, while the click and general exposure branches throw.
        Context context = contentFragment.getContext();
        View view = contentFragment.getView();
        intentProcessorHolder.getClass();
        if (atEvent instanceof OpenLink) {
            // The executor is resolved even when context is null; only tryHandle is guarded.
            UriHandler uriHandler = UrlExecutorFactory.instance.resolveExecutorFromString(context, ((OpenLink) atEvent).url, false, true);
            if (context != null) {
                uriHandler.tryHandle(context);
            }
        } else if (atEvent instanceof RequestCoupon) {
            // Only a member session applies the coupon; other sessions take the login path in the
            // else branch.
            if (LoginPreferences.INSTANCE.isMemberSession()) {
                RequestCoupon requestCoupon = (RequestCoupon) atEvent;
                CouponState buttonState = requestCoupon.actionButtonState;
                // The coupon state holder is created on demand and set to LOADING before the apply
                // request goes out, so the button already shows loading while the request runs.
                if (buttonState != null) {
                    ActionCouponStateHolder stateHolder = buttonState.couponState;
                    if (stateHolder == null) {
                        stateHolder = new ActionCouponStateHolder();
                        buttonState.couponState = stateHolder;
                    }
                    stateHolder.couponState.setValue(ActionCouponState.CouponState.LOADING);
                }
                if (context != null) {
                    // The callback carries the holder, the tag 3 and the original event, so the
                    // result can be matched back to the event that asked for it.
                    intentProcessorHolder.viewModel.requestCouponApplyEvent(context, requestCoupon.model, new androidx.compose.ui.text.input.g_2(intentProcessorHolder, 3, atEvent));
                }
            } else {
                LoginWebViewIntentFactory companion = LoginWebViewActivity.Companion;
                if (context != null) {
                    companion.buildSpmIntent(context);
                }
            }
        } else if (atEvent instanceof ATrackingClick) {
            // A null context here throws IllegalArgumentException instead of being skipped.
            ContextWrapper context2 = (ContextWrapper) context;
            ImpressionTracker impressionTracker = new ImpressionTracker(intentProcessorHolder.getIntentProcessor());
            AUTData aUTData = ((ATrackingClick) atEvent).getClickData();
            if (context2 == null) {
                throw new IllegalArgumentException("atracking click: spmPage is required");
            }
            // A click is recorded only when the event has click data and the tracker is present.
            if (aUTData != null) {
                Initializer initializer = impressionTracker.tracker;
                if (initializer != null) {
                    initializer.initialize(new ClickEvent(new TrackingState(aUTData, null)), context2);
                }
            }
        } else if (atEvent instanceof ATrackingExposureOnce) {
            ContextWrapper hiltContext = (ContextWrapper) context;
            ImpressionTracker impressionTracker2 = new ImpressionTracker(intentProcessorHolder.getIntentProcessor());
            // Unlike the general exposure branch, a missing context is skipped without an error.
            if (hiltContext != null) {
                ATrackingExposureOnce exposureEvent = (ATrackingExposureOnce) atEvent;
                impressionTracker2.trackImpressionDetail(hiltContext, exposureEvent.getExposureListItem(), exposureEvent.getExposureData());
            }
        } else if (atEvent instanceof ATrackingExposure) {
            ContextWrapper hiltContext2 = (ContextWrapper) context;
            ImpressionTracker impressionTracker3 = new ImpressionTracker(intentProcessorHolder.getIntentProcessor());
            TrackingEvent trackingEvent = ((ATrackingExposure) atEvent).trackingEvent;
            if (hiltContext2 == null) {
                throw new IllegalArgumentException("atracking exposure: spmPage is required");
            }
            if (trackingEvent != null) {
                Initializer initializer2 = impressionTracker3.tracker;
                if (initializer2 != null) {
                    initializer2.initialize(new ExposureWithoutExposureKeyEvent(new TrackingState(trackingEvent, null)), hiltContext2);
                }
            }
        } else {
            // This is the last type allowed; anything that is not TrackingUTS throws.
            if (!(atEvent instanceof TrackingUTS)) {
                throw new NoWhenBranchMatchedException();
            }
            UTSTrackingDataV2 clickData = ((TrackingUTS) atEvent).getUtsClickData();
            if (clickData != null) {
                Lazy pageTracker = PdsTracker.lazyHolder;
                PdsTracker pdsTracker = PdsTracker.getSharedInstance();
                // The dispatcher gets the fragment view, which may be null, together with the
                // event and its UTS click data; nothing is tracked when that data is null.
                ViewTracker.trackDefault(new ViewTracker(), null, null, new ActionDispatcher(view, 18, atEvent, clickData), 3);
            }
        }
        return Unit.INSTANCE;
    }

    public ContentFragmentEventCollector(ContentFragment contentFragment) {
        this.fragment = contentFragment;
    }

    public final ContentFragment fragment;
}
