/*
 * Handles a choice in the Q&A type picker dialog. The chosen label is shown in the type view, and
 * the matching inquiry type's value is stored as that view's tag. The content input is then
 * selected, enabled and cleared. QnaSubmitClickListener later reads that tag to decide whether a
 * type was chosen.
 */
package com.ebay.kr.vip.presentation.qna.ui.custom_view;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.qna.data.QnaInquiry;
import app.ui.binding.SkeletonLayoutBinding2;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;


import android.content.ContextWrapper;

public final class QnaOptionClickListener implements DialogInterface.OnClickListener {
    public final SkeletonLayoutBinding2 binding;
    public final String[] options;
    public final QnaBottomSheetDialogFragment fragment;
    /**
     * Used only to resolve the label's text color.
     */
    public final ContextWrapper context;

    public QnaOptionClickListener(SkeletonLayoutBinding2 skeletonLayoutBinding2, String[] options, QnaBottomSheetDialogFragment qnaBottomSheetDialogFragment, ContextWrapper hiltContextWrapper) {
        this.binding = skeletonLayoutBinding2;
        this.options = options;
        this.fragment = qnaBottomSheetDialogFragment;
        this.context = hiltContextWrapper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String tag = QnaBottomSheetDialogFragment.TAG;
        SkeletonLayoutBinding2 skeletonLayoutBinding2 = this.binding;
        ((AppCompatTextView) skeletonLayoutBinding2.qnaTypeView).setText(this.options[which]);
        List list = (List) this.fragment.optionsDelegate.getValue();
        QnaInquiry.QnaType inquiryType;
        String value;
        // getOrNull leaves the value null when the list is null or too short; for example, which 3
        // with only two types stores a null tag, which the submit check treats as no type chosen.
        if (list != null && (inquiryType = (QnaInquiry.QnaType) kotlin.collections.CollectionsKt.getOrNull(list, which)) != null) {
            value = inquiryType.getValue();
        } else {
            value = null;
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) skeletonLayoutBinding2.qnaTypeView;
        appCompatTextView.setTag(value);
        // Once a choice is made, the label takes a fixed color resource and is deselected.
        appCompatTextView.setTextColor(this.context.getColor(2131099862));
        appCompatTextView.setSelected(false);
        AppCompatEditText appCompatEditText = (AppCompatEditText) skeletonLayoutBinding2.contentInput;
        appCompatEditText.setSelected(true);
        appCompatEditText.setEnabled(true);
        // Clearing the input means that changing the type discards any question already typed.
        appCompatEditText.setText("");
    }
}
