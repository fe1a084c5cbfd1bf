/*
 * Runs when the user confirms leaving while a chat is connecting. It posts the activity's current
 * session id to the exit endpoint, and ChattingExitCallback then opens the URL and finishes.
 */
package com.ebay.kr.gmarketui.activity.chatting;

import android.content.DialogInterface;

import com.ebay.kr.gmarketui.activity.chatting.model.ChatExitResult;

import core.common.lib.net.JsonRequest;

import java.util.HashMap;

class ChattingExitListener implements DialogInterface.OnClickListener {
    final ChattingActivity activity;
    final String url;

    ChattingExitListener(ChattingActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The session id is read at click time, so it reflects the most recent applyChatInfo.
        params.put("sessionId", activity.sessionId);

        JsonRequest jsonRequest = new JsonRequest();
        jsonRequest.send(ChatExitResult.class, new ChattingExitCallback(this))
                .post(JsonRequest.exitUrl(), params);
    }
}
