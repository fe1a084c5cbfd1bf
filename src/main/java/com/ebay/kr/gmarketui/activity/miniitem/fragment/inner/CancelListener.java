/*
 * Click handler for the cancel button of the Q&A insert dialog. It keeps the callback it was built
 * with, but a click does nothing.
 */
package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {

    final QnaInsertCallback callback;

    CancelListener(QnaInsertCallback qnaInsertCallback) {
        callback = qnaInsertCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
