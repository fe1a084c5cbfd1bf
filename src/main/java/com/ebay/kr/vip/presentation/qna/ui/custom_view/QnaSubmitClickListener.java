/*
 * Click handler for the two buttons of the Q&A sheet, chosen by index: 0 sends the close tracking
 * and dismisses the sheet, and any other index validates the input and submits it. To submit, the
 * type view must have a tag (set by QnaOptionClickListener) and the content text must not be
 * blank; each failed check shows a short toast from a string resource and stops. Tracking data
 * comes from the fragment's options state and is sent before dismiss or submitQuestion(false).
 */
package com.ebay.kr.vip.presentation.qna.ui.custom_view;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.compose.support.AppUtils;
import app.qna.data.QnaInquiry;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import app.tracking.click.ViewTracker;
import app.ui.binding.SkeletonLayoutBinding2;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;

import kotlin.text.StringsKt;

public final class QnaSubmitClickListener implements View.OnClickListener {
    public final int index;
    public final QnaBottomSheetDialogFragment fragment;

    public QnaSubmitClickListener(QnaBottomSheetDialogFragment qnaBottomSheetDialogFragment, int index) {
        this.index = index;
        this.fragment = qnaBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        QnaBottomSheetDialogFragment qnaBottomSheetDialogFragment = this.fragment;
        switch (this.index) {
            case 0: {
                String tag = QnaBottomSheetDialogFragment.TAG;
                kotlin.Lazy lazyHolder = PDSTracker.lazyInstance;
                app.tracker2.PdsTracker pdsTracker = AppUtils.getSharedInstance().tracker;
                ViewTracker viewTracker = new ViewTracker();
                QnaInquiry.Tracking optionsState = qnaBottomSheetDialogFragment.getOptionsState();
                ANNATrackingObject closeTracking;
                // A null options state or a null close entry gives a null click payload, which is
                // passed on to trackView unchanged.
                UTSTrackingDataV2 click = (optionsState == null || (closeTracking = optionsState.getCloseAddQnAView()) == null) ? null : closeTracking.getClick();
                ViewTracker.trackView$default(viewTracker, view, click, null, 4);
                qnaBottomSheetDialogFragment.dismiss();
                return;
            }
            default: {
                SkeletonLayoutBinding2 binding = qnaBottomSheetDialogFragment.binding;
                // A null binding is treated the same as a missing tag, so the handler stops with
                // the type-missing toast.
                if ((binding != null ? ((AppCompatTextView) binding.qnaTypeView).getTag() : null) == null) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(qnaBottomSheetDialogFragment.getContext(), qnaBottomSheetDialogFragment.getString(2131887664), 0).show();
                    return;
                }
                SkeletonLayoutBinding2 currentBinding = qnaBottomSheetDialogFragment.binding;
                Editable text = currentBinding != null ? ((AppCompatEditText) currentBinding.contentInput).getText() : null;
                String string = text != null ? text.toString() : null;
                // isBlank rejects whitespace-only text such as "   ", not just empty text.
                if (string == null || StringsKt.isBlank(string)) {
                    Toast.makeText(qnaBottomSheetDialogFragment.getContext(), qnaBottomSheetDialogFragment.getString(2131887663), 0).show();
                    return;
                }
                kotlin.Lazy lazyHolder = PDSTracker.lazyInstance;
                app.tracker2.PdsTracker pdsTracker = AppUtils.getSharedInstance().tracker;
                ViewTracker viewTracker = new ViewTracker();
                QnaInquiry.Tracking optionsState = qnaBottomSheetDialogFragment.getOptionsState();
                ANNATrackingObject buttonTracking;
                // Reads the add-question entry in the same null-tolerant way as the close case.
                UTSTrackingDataV2 click = (optionsState == null || (buttonTracking = optionsState.getButtonAddQnA()) == null) ? null : buttonTracking.getClick();
                ViewTracker.trackView$default(viewTracker, view, click, null, 4);
                // Reached only after both checks pass and the click has been tracked.
                qnaBottomSheetDialogFragment.submitQuestion(false);
                return;
            }
        }
    }
}
