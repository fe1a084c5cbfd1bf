/*
 * A single Function0 whose index chooses what it supplies from the Q&A bottom sheet when invoked:
 * 0 returns the required parent fragment, 1 dismisses the sheet and returns Unit, 2 returns the
 * view model's inquiry target, 3 returns the inquiry's types, and any other index returns the
 * inquiry's tracking.
 */
package com.ebay.kr.vip.presentation.qna.ui.custom_view;

import kotlin.jvm.functions.Function0;

import app.qna.data.QnaInquiry;

import kotlin.Unit;

public final class QnaFragmentSupplier implements Function0 {
    /**
     * Fixed at construction; it picks the branch on every invoke call.
     */
    public final int index;
    public final QnaBottomSheetDialogFragment fragment;

    public QnaFragmentSupplier(QnaBottomSheetDialogFragment qnaBottomSheetDialogFragment, int index) {
        this.index = index;
        this.fragment = qnaBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke() {
        QnaBottomSheetDialogFragment qnaBottomSheetDialogFragment = this.fragment;
        switch (this.index) {
            case 0: {
                String tag = QnaBottomSheetDialogFragment.TAG;
                // requireParentFragment throws IllegalStateException when the sheet has no parent
                // fragment.
                return qnaBottomSheetDialogFragment.requireParentFragment();
            }
            case 1: {
                String tag = QnaBottomSheetDialogFragment.TAG;
                qnaBottomSheetDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                String tag = QnaBottomSheetDialogFragment.TAG;
                return qnaBottomSheetDialogFragment.getViewModel().inquiryTarget;
            }
            case 3: {
                String tag = QnaBottomSheetDialogFragment.TAG;
                QnaInquiry inquiry = qnaBottomSheetDialogFragment.getViewModel().inquiry;
                // Returns null rather than throwing when the view model's inquiry is null.
                return inquiry != null ? inquiry.getInquiryTypes() : null;
            }
            default: {
                String tag = QnaBottomSheetDialogFragment.TAG;
                QnaInquiry inquiry = qnaBottomSheetDialogFragment.getViewModel().inquiry;
                return inquiry != null ? inquiry.getTracking() : null;
            }
        }
    }
}
