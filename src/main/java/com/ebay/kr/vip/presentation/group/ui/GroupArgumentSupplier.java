/*
 * Supplies one value from a GroupDetailFragment's arguments bundle on each invoke, and id chooses
 * which: 0 reads the goods code, 1 the base goods code, and any other id the selected index. When
 * the bundle or a key is missing, the two codes fall back to an empty string and the index to 0,
 * so invoke never returns null.
 */
package com.ebay.kr.vip.presentation.group.ui;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicInteger;

public final class GroupArgumentSupplier implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 takes the index branch.
     */
    public final int id;
    public final GroupDetailFragment fragment;

    public GroupArgumentSupplier(GroupDetailFragment groupDetailFragment, int i) {
        this.id = i;
        this.fragment = groupDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                GroupDetailFragment groupDetailFragment = this.fragment;
                AtomicInteger atomicInteger = GroupDetailFragment.COUNTER;
                BaseBundle arguments = groupDetailFragment.getArguments();
                String str = "";
                if (arguments != null) {
                    // getString yields null for an absent key, which leaves the empty-string
                    // default in place.
                    String string = arguments.getString("KEY_GOODS_CODE");
                    if (string != null) {
                        str = string;
                    }
                }
                return str;
            case 1:
                GroupDetailFragment groupDetailFragment2 = this.fragment;
                AtomicInteger atomicInteger2 = GroupDetailFragment.COUNTER;
                BaseBundle arguments2 = groupDetailFragment2.getArguments();
                String str2 = "";
                if (arguments2 != null) {
                    String string2 = arguments2.getString("KEY_BASE_GOODS_CODE");
                    if (string2 != null) {
                        str2 = string2;
                    }
                }
                return str2;
            default:
                GroupDetailFragment groupDetailFragment3 = this.fragment;
                AtomicInteger atomicInteger3 = GroupDetailFragment.COUNTER;
                BaseBundle arguments3 = groupDetailFragment3.getArguments();
                if (arguments3 != null) {
                    // getInt returns 0 for an absent key, the same as the no-bundle fallback; the
                    // int is returned boxed.
                    return arguments3.getInt("KEY_SELECTED_INDEX");
                }
                return 0;
        }
    }
}
