/*
 * Handles the reply to the chat exit request. On success or error alike, it opens the stored URL
 * in a web view and finishes the chat screen.
 */
package com.ebay.kr.gmarketui.activity.chatting;

import com.ebay.kr.base.callback.ApiCallback;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatExitResult;

class ChattingExitCallback extends ApiCallback<ChatExitResult> {
    /**
     * Carries the activity and URL that the dialog listener captured when the user confirmed
     * leaving.
     */
    final ChattingExitListener exitListener;

    ChattingExitCallback(ChattingExitListener listener) {
        exitListener = listener;
    }

    @Override
    public void onComplete(ChatExitResult result) {

        CommonWebViewActivity.Companion.buildSpmIntent(exitListener.activity, exitListener.url, false,
                null, "ANIM_TYPE_POP");

        exitListener.activity.finish();
    }

    @Override
    public void onError(int i, String s) {
        CommonWebViewActivity.Companion.buildSpmIntent(exitListener.activity, exitListener.url, false,
                null, "ANIM_TYPE_POP");

        exitListener.activity.finish();
    }

}
