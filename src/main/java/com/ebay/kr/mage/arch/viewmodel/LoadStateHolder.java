package com.ebay.kr.mage.arch.viewmodel;

import androidx.lifecycle.X_2;

/**
 * Contract for objects that expose load and error state and can refresh, retry and toggle loading.
 */
public interface LoadStateHolder {

    public void refresh();

    public void retry();

    public X_2 getLoadState();

    public X_2 getErrorState();

    public boolean isLoading();

    public void setLoading(boolean isLoading);
}
