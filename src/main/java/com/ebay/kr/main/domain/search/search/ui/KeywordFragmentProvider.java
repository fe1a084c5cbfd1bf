/*
 * Supplies values a KeywordFragment needs, as a no-argument function chosen by kind. Kind 0 gives
 * a new adapter, kind 1 the spm data map from the fragment's arguments, and any other kind the
 * parent fragment or, failing that, the hosting activity.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ebay.kr.ralmelix.common.IntentBundleUtil;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.HashMap;

public final class KeywordFragmentProvider implements Function0 {
    public final int kind;
    public final KeywordFragment fragment;

    public KeywordFragmentProvider(KeywordFragment keywordFragment, int kind) {
        this.kind = kind;
        this.fragment = keywordFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call builds a fresh adapter through the fragment.
                return this.fragment.createAdapter();
            case 1:
                {
                    int sdk = Build.VERSION.SDK_INT;
                    Fragment fragment = this.fragment;
                    HashMap map = null;
                    Serializable serializable;
                    // Android 13 (API 33) deprecates the one-argument getSerializable, so newer
                    // systems read the map through IntentBundleUtil and older ones read the
                    // spmDataMap key directly.
                    if (sdk >= 33) {
                        Bundle arguments = fragment.getArguments();
                        if (arguments != null) {
                            serializable = (HashMap) IntentBundleUtil.getSpmDataMap(arguments);
                        } else {
                            serializable = null;
                        }
                    } else {
                        Bundle arguments = fragment.getArguments();
                        if (arguments != null) {
                            serializable = arguments.getSerializable("spmDataMap");
                        } else {
                            serializable = null;
                        }
                    }
                    // Missing arguments, a missing key or a value that is not a HashMap all give
                    // null.
                    return serializable instanceof HashMap ? (HashMap) serializable : map;
                }
            default:
                {
                    Fragment fragment = this.fragment;
                    Object parentFragment = fragment.getParentFragment();
                    // requireActivity throws IllegalStateException when a fragment without a
                    // parent is not attached to an activity.
                    return parentFragment == null ? fragment.requireActivity() : parentFragment;
                }
        }
    }
}
