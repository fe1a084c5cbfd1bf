package com.taobao.analysis.v3;

import androidx.lifecycle.MutableLiveData;

/**
 * Shared static helpers that the click and scroll handlers call.
 */
public class b_2 {
    /**
     * Sets the value of the live data at once; callers run on the main thread.
     */
    public static <T> void h(MutableLiveData<T> liveData, T value) {
        liveData.setValue(value);
    }
}
