/*
 * Holds two QnaFragment callbacks as a Function2, chosen by id. Id 0 turns a ResultAction into UI:
 * it shows any toast message, then either an alert dialog or, when there is no alert message, the
 * redirect URL. Any other id reacts to an AuthSession by comparing its generation with the view
 * model's memberId. On a change it stores the new value, then reloads when logged in or resets the
 * page to the ALL tab when logged out.
 */
package com.ebay.kr.vip.presentation.qna.ui;

import kotlin.jvm.functions.Function2;

import android.app.AlertDialog;
import android.widget.Toast;


import auth.AuthSession;

import com.ebay.kr.vip.presentation.qna.data.QnaTabType;

import app.search.compose.DialogClickListener;
import app.api.result.ResultAction;
import util.AppUtils;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

public final class QnaFragmentEventHandler implements Function2 {
    public final int id;
    public final QnaFragment fragment;

    // id selects which of the fragment's callbacks this instance runs.
    public QnaFragmentEventHandler(QnaFragment qnaFragment, int id) {
        this.id = id;
        this.fragment = qnaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        QnaFragment qnaFragment = this.fragment;
        switch (this.id) {
            case 0:
                ResultAction resultAction = (ResultAction) obj;
                String key = (String) obj2;
                qnaFragment.getClass();
                // The toast is independent of the alert, so one result can show both.
                if (AppUtils.isNotNullOrEmpty(resultAction.getToastMessage())) {
                    Toast.makeText(qnaFragment.getContext(), resultAction.getToastMessage(), 0).show();
                }
                if (AppUtils.isNotNullOrEmpty(resultAction.getAlertMessage())) {
                    // When the fragment is detached the alert is skipped, and the redirect is not
                    // opened either, since that only happens in the else branch.
                    if (qnaFragment.getActivity() != null && qnaFragment.isAdded()) {
                        Object result;
                        // Any Throwable from building or showing the dialog becomes a failed
                        // Result instead of escaping the callback.
                        try {
                            AlertDialog.Builder builder = new AlertDialog.Builder(qnaFragment.requireContext()).setMessage(resultAction.getAlertMessage()).setPositiveButton(qnaFragment.getString(2131886259), new DialogClickListener(qnaFragment, 5, resultAction));
                            builder.create();
                            result = ResultJvm.constructor_impl(builder.show());
                        } catch (Throwable th2) {
                            result = kotlin.ResultKt.createFailure(th2);
                        }
                        ResultJvm.box_impl(result);
                    }
                } else {
                    qnaFragment.openRedirectUrl(resultAction.getRedirectUrl());
                }
                return unit;
            default:
                AuthSession authInfo = (AuthSession) obj;
                String key2 = (String) obj2;
                QnaViewModel qnaViewModel = qnaFragment.getViewModel();
                Integer num = qnaViewModel.memberId;
                int generation = authInfo.generation;
                // A null memberId counts as a change. For example, stored 3 with generation 3 does
                // nothing, while generation 4 stores 4 and then reloads or resets.
                if (num == null || num.intValue() != generation) {
                    qnaViewModel.memberId = Integer.valueOf(generation);
                    if (authInfo.loggedIn) {
                        qnaViewModel.reload(true);
                    } else {
                        // Logged out, the page goes back to the ALL tab, presumably because the MY
                        // tab depends on a member.
                        qnaViewModel.handlePageReset(QnaTabType.ALL);
                    }
                }
                return unit;
        }
    }
}
