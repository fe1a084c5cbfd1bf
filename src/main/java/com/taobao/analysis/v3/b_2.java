package com.taobao.analysis.v3;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;

/**
 * Shared static helpers that the click and scroll handlers call.
 */
public class b_2 {
    /**
     * Sets the value of the live data: at once on the main thread, posted from any other thread (the
     * option sheet's cart request and its follow-ups call it from their IO and default dispatchers).
     */
    public static <T> void h(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /**
     * Milliseconds of a span given in hours, minutes and seconds (V2HomeModuleUiData's default
     * broadcast span). Each bit of defaults from bit 1 on leaves the matching part at its default, 0;
     * the hours are always given.
     */
    public static long i(int hours, int minutes, int seconds, int defaults) {
        if ((defaults & 2) != 0) minutes = 0;
        if ((defaults & 4) != 0) seconds = 0;
        return ((hours * 60L + minutes) * 60L + seconds) * 1000L;
    }
}
