/*
 * Fans one module's tracking data out into separate tracking actions and forwards each one to the
 * next Initializer, always with a null context. sendTracking picks the click set, the once-only
 * exposure set or the always exposure set by the tracking type's ordinal. Within a set, each
 * action is emitted only when its source data is present. initialize does no tracking itself: it
 * launches a coroutine on the scope that hands the incoming action, together with this processor,
 * to ProcessIntentBlock.
 */
package com.ebay.kr.main.domain.home.content.section.intent.receiver;

import android.content.Context;

import app.ats.ATSData;
import app.ats.SendClickTracking;
import app.ats.SendImpTracking;
import app.ats.SendViewableImpTracking;
import event.ATrackingClickAction;
import event.ExposureAlwaysAction;
import event.ExposureOnceAction;
import event.TrackingUTSAction;
import event.UtsAction;
import app.home.ModuleDataTracking;
import app.home.model2.ExposurePack;
import app.tracking5.DataTracking;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.home.content.section.data.v2module.ModuleDataTrackingType;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import plugin.ComponentAction;
import plugin.Initializer;

import tracking.UtsData;

public final class ModuleTrackingIntentProcessor implements Initializer {
    public final CoroutineScope scope;
    /**
     * Receives every action that sendTracking builds.
     */
    public final Initializer next;

    public ModuleTrackingIntentProcessor(CoroutineScope scope, Initializer next) {
        this.scope = scope;
        this.next = next;
    }

    /**
     * A null tracking emits nothing in any case. Each source is checked on its own, so one missing
     * source does not stop the others from being sent. extraOrigin is attached only to the click
     * UTS action.
     */
    public final void sendTracking(ModuleDataTracking tracking, ModuleDataTrackingType type, Map extraOrigin) {
        ATSData atsData;
        UtsData trackingInfo;
        Initializer target;
        // Switches on the raw ordinal, so the cases follow the enum's declaration order; an
        // ordinal above 2 throws NoWhenBranchMatchedException.
        switch (type.ordinal()) {
            // Click set: the UTS click goes first, then the A-tracking click, then the ATS click,
            // each only when non-null.
            case 0:
                if (tracking != null) {
                    trackingInfo = tracking.getTrackingInfo();
                    if (trackingInfo != null) {
                        UTSTrackingDataV2 click = trackingInfo.getClickUts();
                        if (click != null) {
                            next.initialize(new TrackingUTSAction(click, extraOrigin), null);
                        }
                    }
                }
                if (tracking != null) {
                    ATrackingData trackingData = tracking.getTrackingData();
                    if (trackingData != null) {
                        AUTData aTrackingClick = trackingData.getClick();
                        if (aTrackingClick != null) {
                            next.initialize(new ATrackingClickAction(aTrackingClick), null);
                        }
                    }
                }
                if (tracking != null) {
                    DataTracking data = tracking.getData();
                    if (data != null) {
                        atsData = data.getAtsData();
                    } else {
                        atsData = null;
                    }
                    if (atsData != null) {
                        next.initialize(new SendClickTracking(atsData), null);
                    }
                }
                break;
            // Once-only exposure set: the A-tracking exposure is wrapped in a pack with no
            // exposure item, then the ATS impression follows, then the impression UTS as a plain
            // UtsAction.
            case 1:
                if (tracking != null) {
                    ATrackingData trackingData = tracking.getTrackingData();
                    if (trackingData != null) {
                        AUTData exposure = trackingData.getExposure();
                        if (exposure != null) {
                            next.initialize(new ExposureOnceAction(new ExposurePack(exposure, null)), null);
                        }
                    }
                }
                if (tracking != null) {
                    DataTracking data = tracking.getData();
                    if (data != null) {
                        atsData = data.getAtsData();
                    } else {
                        atsData = null;
                    }
                    if (atsData != null) {
                        next.initialize(new SendImpTracking(atsData), null);
                    }
                }
                if (tracking != null) {
                    trackingInfo = tracking.getTrackingInfo();
                    if (trackingInfo != null) {
                        UTSTrackingDataV2 impression = trackingInfo.getImpressionUts();
                        if (impression != null) {
                            target = next;
                            target.initialize(new UtsAction(impression), null);
                        }
                    }
                }
                break;
            // Always exposure set: only the containers are checked here, so the A-tracking
            // exposure and the viewable-impression UTS are wrapped as returned, null or not. The
            // ATS viewable impression follows under the same check used in the other cases.
            case 2:
                if (tracking != null) {
                    ATrackingData trackingData = tracking.getTrackingData();
                    if (trackingData != null) {
                        next.initialize(new ExposureAlwaysAction(new ExposurePack(trackingData.getExposure(), null)), null);
                    }
                }
                if (tracking != null) {
                    trackingInfo = tracking.getTrackingInfo();
                    if (trackingInfo != null) {
                        next.initialize(new UtsAction(trackingInfo.getViewableImpressionUts()), null);
                    }
                }
                if (tracking != null) {
                    DataTracking data = tracking.getData();
                    if (data != null) {
                        atsData = data.getAtsData();
                    } else {
                        atsData = null;
                    }
                    if (atsData != null) {
                        next.initialize(new SendViewableImpTracking(atsData), null);
                    }
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void initialize(ComponentAction action, Context context) {
        // Launches on the scope with default start and no extra context, so initialize returns
        // before the action is processed; a cancelled scope may keep the block from running at
        // all.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            new ProcessIntentBlock(action, this).process();
            return Unit.INSTANCE;
        });
    }
}
