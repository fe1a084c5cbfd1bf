/*
 * Reports an outcome as either onError or onSuccess with a raw list.
 */
package com.ebay.kr.ralmelix.fcm;

import java.util.List;

public interface PushResultCallback {
    void onError();

    void onSuccess(List items);
}
