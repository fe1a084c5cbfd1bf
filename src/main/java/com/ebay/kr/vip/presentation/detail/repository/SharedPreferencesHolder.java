/*
 * Exposes one shared SharedPreferences object through a singleton. The object is created by a
 * supplier on first access and cached by a Kotlin Lazy after that.
 */
package com.ebay.kr.vip.presentation.detail.repository;

import android.content.SharedPreferences;

import com.ebay.kr.picturepicker.editor.AppInitSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SharedPreferencesHolder {

    public static final SharedPreferencesHolder INSTANCE = new SharedPreferencesHolder();

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still produce one instance;
     * later reads return it unchanged.
     */
    public static final Lazy preferencesLazy = LazyKt.lazy(new AppInitSupplier(2));

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) preferencesLazy.getValue();
    }

    /** The preferences ({@link #getPreferences()}), under the name the item page's scroll listener calls. */
    public final SharedPreferences preferences() {
        return getPreferences();
    }
}
