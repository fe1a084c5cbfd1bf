/*
 * Handles the server reply after a product Q&A question is posted. Error code "C" opens a confirm
 * dialog: confirming runs ForcePushListener, which resubmits the same request with ForcePush set,
 * and cancelling does nothing. Any other error shows its message, and if the error has a URL, the
 * URL goes to CommonWebViewActivity and the host activity finishes. A ResultCode of 0 reloads the
 * fragment's Q&A list.
 */
package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ebay.kr.base.api.ApiCallback;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsQnaSection;
import com.ebay.kr.renewal_vip.data.ApiError;

import lib.core.app.dialog.AlertDialogBuilder;

/**
 * 상품 Q&A 의 등록 결과 callback
 *
 */
class QnaInsertCallback extends ApiCallback<GoodsQnaSection.GoodsQnaInsertResponse> {

    final QnaFragment fragment;
    final GoodsQnaSection.GoodsQnaInsertRequest request;

    QnaInsertCallback(QnaFragment fragment, GoodsQnaSection.GoodsQnaInsertRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void onComplete(GoodsQnaSection.GoodsQnaInsertResponse r) {
        // A null reply is ignored, so neither a dialog nor a reload happens.
        if (r == null) {
            return;
        }

        ApiError error = r.Exception;
        if (error != null) {
            if ("C".equals(error.getCode())) {
                // The dialog shows the server's own message as its text.
                AlertDialog.Builder builder = new AlertDialogBuilder(fragment.getContext());
                builder.setMessage(r.Exception.getMessage());
                builder.setPositiveButton("확인", new ForcePushListener(this));
                builder.setNegativeButton("취소", new CancelListener(this));
                builder.create().show();
            } else {
                if (!TextUtils.isEmpty(r.Exception.getMessage())) {
                    Toast.makeText(fragment.getContext(), r.Exception.getMessage(), Toast.LENGTH_SHORT).show();
                }

                if (!TextUtils.isEmpty(r.Exception.getUrl())) {
                    if (TextUtils.isEmpty(r.Exception.getTitle())) {
                        // A title bundle is passed only when the error has a non-empty title;
                        // otherwise null is passed.
                        CommonWebViewActivity.Companion.buildSpmIntent(fragment.getContext(), r.Exception.getUrl(), false, null, "ANIM_TYPE_NONE");
                    } else {
                        CommonWebViewActivity.Companion.buildSpmIntent(fragment.getContext(), r.Exception.getUrl(), false, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("title", r.Exception.getTitle())), "ANIM_TYPE_NONE");
                    }
                    // finish is called only when the fragment's context is an Activity.
                    if (fragment.getContext() instanceof Activity) {
                        ((Activity) fragment.getContext()).finish();
                    }
                }
            }
        }

        // This check is separate from the error handling above, so a reply with ResultCode 0
        // reloads the list even when it also carries an error.
        if (r.ResultCode == 0) {
            fragment.loadQnaList();
        }
    }

    @Override
    public void onError(int errorCode, String strMessage, GoodsQnaSection.GoodsQnaInsertResponse goodsQnaInsertResponse) {

    }
}
