package com.ebay.kr.homeshopping.common.callback;

/**
 * What an item alarm request reports back: the alarm was added, it was removed, or the request
 * was cancelled.
 */
public interface AlarmCallback {
    void onAlarmAdded();

    void onAlarmRemoved();

    void onCancel();
}
