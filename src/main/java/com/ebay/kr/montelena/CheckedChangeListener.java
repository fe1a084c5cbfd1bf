/*
 * Checked-change listener whose behavior depends on kind: kind 0 lets an AreaBuilder handle the
 * change, kind 1 sends click tracking for the Q&A bottom sheet's check-secret option, and other
 * kinds forward the event to a Chip's own listener. The target is cast on each call, so it must
 * match the kind given at construction.
 */
package com.ebay.kr.montelena;

import android.widget.CompoundButton;

import tracking.AreaBuilder;
import app.tracking.click.ViewTracker;
import tracker.PdsTracker;
import app.qna.data.QnaInquiry;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import app.compose.support.AppUtils;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.vip.presentation.qna.ui.custom_view.QnaBottomSheetDialogFragment;
import com.google.android.material.chip.Chip;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must be an AreaBuilder, a QnaBottomSheetDialogFragment or a Chip, matching kind.
     */
    public final Object target;
    // Selects which kind of target handles the change.
    public final int kind;

    public CheckedChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                AreaBuilder areaBuilder = (AreaBuilder) this.target;
                areaBuilder.handleCheckedChange();
                return;
            case 1:
                String tag = QnaBottomSheetDialogFragment.TAG;
                QnaBottomSheetDialogFragment fragment = (QnaBottomSheetDialogFragment) this.target;
                kotlin.Lazy pdsInstance = PdsTracker.instance;
                PDSTracker trackingSettings = AppUtils.getInstance().tracker;
                ViewTracker viewTracker = new ViewTracker();
                String tag2 = QnaBottomSheetDialogFragment.TAG;
                QnaInquiry.Tracking optionsState = fragment.getOptionsState();
                ANNATrackingObject trackingObject;
                UTSTrackingDataV2 click;
                // The click data comes from the options state's check-secret tracking object; if
                // either is missing, the click is tracked with null data.
                if (optionsState != null && (trackingObject = optionsState.getCheckSecret()) != null) {
                    click = trackingObject.getClick();
                } else {
                    click = null;
                }
                ViewTracker.trackClick(viewTracker, compoundButton, click, null, 4);
                return;
            default:
                Chip chip = (Chip) this.target;
                // Looks up the Chip's member named onCheckedChangeListener so that the listener
                // set on the Chip still receives the event.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = app.internals.LibraryMembers.get(chip, "onCheckedChangeListener");
                // With no listener set, the change goes nowhere.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                }
                return;
        }
    }
}
