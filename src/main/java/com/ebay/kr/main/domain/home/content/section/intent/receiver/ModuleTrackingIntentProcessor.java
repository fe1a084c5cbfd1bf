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
import com.ebay.kr.main.domain.home.content.section.data.v2module.V2HomeModuleViewHolderData$ModuleDataTracking$ModuleDataTrackingType;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.google.android.gms.measurement.internal.j0_2;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.C_2;

import plugin.ComponentAction;
import plugin.Initializer;

import tracking.UtsData;

import scope.ModuleScope;

/**
 * Turns a module's tracking data into tracking actions and passes each one to next. Incoming
 * actions are handled by a block run on scope.
 */
public final class ModuleTrackingIntentProcessor implements Initializer {
    public final ModuleScope scope;
    public final Initializer next;

    public ModuleTrackingIntentProcessor(ModuleScope scope, Initializer next) {
        this.scope = scope;
        this.next = next;
    }

    /**
     * Branches on the raw ordinal: 0 click, 1 exposure once, 2 exposure always. Reordering the
     * enum constants changes which branch runs, and any ordinal above 2 throws. A null tracking
     * sends nothing.
     */
    public final void sendTracking(ModuleDataTracking tracking, V2HomeModuleViewHolderData$ModuleDataTracking$ModuleDataTrackingType type, Map extraOrigin) {
        ATSData atsData;
        UtsData trackingInfo;
        Initializer target;
        switch (type.ordinal()) {
            // Click sends up to three actions in this order: UTS click with extraOrigin, then
            // ATracking click, then ATS click. Each one is skipped when its data is missing.
            case 0:
                if (tracking != null) {
                    trackingInfo = tracking.getTrackingInfo();
                    if (trackingInfo != null) {
                        UTSTrackingDataV2 click = trackingInfo.getClick();
                        if (click != null) {
                            j0_2.O(next, new TrackingUTSAction(click, extraOrigin));
                        }
                    }
                }
                if (tracking != null) {
                    ATrackingData trackingData = tracking.getTrackingData();
                    if (trackingData != null) {
                        AUTData aTrackingClick = trackingData.getClick();
                        if (aTrackingClick != null) {
                            j0_2.O(next, new ATrackingClickAction(aTrackingClick));
                        }
                    }
                }
                if (tracking != null) {
                    DataTracking data = tracking.data;
                    if (data != null) {
                        atsData = data.getAtsData();
                    } else {
                        atsData = null;
                    }
                    if (atsData != null) {
                        j0_2.O(next, new SendClickTracking(atsData));
                    }
                }
                break;
            // Exposure once sends ATracking exposure, then ATS impression, then UTS impression,
            // skipping any that is absent.
            case 1:
                if (tracking != null) {
                    ATrackingData trackingData = tracking.getTrackingData();
                    if (trackingData != null) {
                        AUTData exposure = trackingData.getExposure();
                        if (exposure != null) {
                            // The pack has no exposure item here, only the tracking data.
                            j0_2.O(next, new ExposureOnceAction(new ExposurePack(exposure, null)));
                        }
                    }
                }
                if (tracking != null) {
                    DataTracking data = tracking.data;
                    if (data != null) {
                        atsData = data.getAtsData();
                    } else {
                        atsData = null;
                    }
                    if (atsData != null) {
                        j0_2.O(next, new SendImpTracking(atsData));
                    }
                }
                if (tracking != null) {
                    trackingInfo = tracking.getTrackingInfo();
                    if (trackingInfo != null) {
                        UTSTrackingDataV2 impression = trackingInfo.getImpression();
                        if (impression != null) {
                            target = next;
                            j0_2.O(target, new UtsAction(impression));
                        }
                    }
                }
                break;
            // Exposure always checks only the container objects. The exposure and
            // viewable-impression values are sent even when null; only the ATS step checks its
            // data.
            case 2:
                if (tracking != null) {
                    ATrackingData trackingData = tracking.getTrackingData();
                    if (trackingData != null) {
                        j0_2.O(next, new ExposureAlwaysAction(new ExposurePack(trackingData.getExposure(), null)));
                    }
                }
                if (tracking != null) {
                    trackingInfo = tracking.getTrackingInfo();
                    if (trackingInfo != null) {
                        j0_2.O(next, new UtsAction(trackingInfo.getViewableImpression()));
                    }
                }
                if (tracking != null) {
                    DataTracking data = tracking.data;
                    if (data != null) {
                        atsData = data.getAtsData();
                    } else {
                        atsData = null;
                    }
                    if (atsData != null) {
                        j0_2.O(next, new SendViewableImpTracking(atsData));
                    }
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void initialize(ComponentAction action, Context context) {
        // The processIntent block is bound to this action and this processor; the context argument
        // is not passed on.
        V2HomeModuleViewHolderIntentProcessor$processIntent$1 block = new V2HomeModuleViewHolderIntentProcessor$processIntent$1(action, this, null);
        C_2.C(scope, null, null, block, 3);
    }
}
