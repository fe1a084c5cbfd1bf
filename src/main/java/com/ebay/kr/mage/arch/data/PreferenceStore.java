/*
 * Named store contract: read the count and activity, set the enabled flag and the level.
 */
package com.ebay.kr.mage.arch.data;

public interface PreferenceStore {
    int getCount();

    String getName();

    boolean isActive();

    void setEnabled(boolean enabled);

    void setLevel(int level);
}
