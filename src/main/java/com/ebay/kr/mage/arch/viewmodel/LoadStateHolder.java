/*
 * Declares what a view model exposes about loading: refresh and retry actions, observable fetch
 * status and error, and a settable loading flag.
 */
package com.ebay.kr.mage.arch.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.mage.arch.event.FetchStatus;

public interface LoadStateHolder {

    public void refresh();

    public void retry();

    public MutableLiveData<FetchStatus> getLoadState();

    public MutableLiveData<Exception> getErrorState();

    public boolean isLoading();

    public void setLoading(boolean isLoading);
}
