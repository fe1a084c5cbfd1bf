/*
 * Callbacks that TMWebServiceRequestTask calls on the UI thread before sending and after
 * receiving.
 */
package com.sydaren.tagmanager.sdk.task;

import com.sydaren.tagmanager.sdk.model.TMResponse;

public interface TMWebServiceListener {
    void beforeSendingRequest();
    void afterReceivingResponse(final TMResponse webServiceResponse);
}
