/*
 * Builds a view holder for the QnaFragment list from a parent ViewGroup, chosen by id. Id 0 makes
 * a QnaItemViewHolder from the view model, the view lifecycle owner and the child fragment
 * manager. Any other id makes a QnaListHolder from the view model alone.
 */
package com.ebay.kr.vip.presentation.qna.ui;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import qna.binding.QnaItemViewHolder;
import qna.binding.QnaListHolder;

public final class QnaFragmentViewFactory implements Function1 {
    public final int id;
    public final QnaFragment fragment;

    // id selects which view holder this factory creates.
    public QnaFragmentViewFactory(QnaFragment qnaFragment, int id) {
        this.id = id;
        this.fragment = qnaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        QnaFragment qnaFragment = this.fragment;
        switch (this.id) {
            case 0:
                ViewGroup parent = (ViewGroup) obj;
                // getViewLifecycleOwner throws while the fragment has no view, so this case must
                // only run while the view exists.
                return new QnaItemViewHolder(parent, qnaFragment.getViewModel(), qnaFragment.getViewLifecycleOwner(), qnaFragment.getChildFragmentManager());
            default:
                ViewGroup parent2 = (ViewGroup) obj;
                return new QnaListHolder(parent2, qnaFragment.getViewModel());
        }
    }
}
