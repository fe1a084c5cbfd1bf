package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner;

import android.content.DialogInterface;

class ForcePushListener implements DialogInterface.OnClickListener {
    final QnaInsertCallback callback;

    ForcePushListener(QnaInsertCallback qnaInsertCallback) {
        callback = qnaInsertCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Resubmits the same request object with ForcePush set. submitQna validates it again
        // before posting.
        callback.request.ForcePush = true;
        callback.fragment.submitQna(callback.request);
    }
}
