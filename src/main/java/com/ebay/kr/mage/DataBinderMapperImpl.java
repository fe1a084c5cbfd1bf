/*
 * Resolves data bindings for this module. collectDependencies hands back two more mappers,
 * getLayoutId turns a tag into an id through CacheRegistry.entries, and both getDataBinder
 * overloads check INTERNAL_LAYOUT_ID_LOOKUP. A layout counts as known only when its lookup value
 * is above zero. For a known layout the root view must carry a tag or a RuntimeException is
 * thrown; every other path returns null.
 */
package com.ebay.kr.mage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.cache2.CacheRegistry;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts empty, and SparseIntArray.get returns 0 for an absent id, so such an id fails the > 0
     * checks below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ebay.kr.mage.utils.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            View view = views[0];
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The registry value is cast to Integer; a null tag or a missing entry gives 0.
        Integer num = (Integer) CacheRegistry.entries.get(tag);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
