package com.taobao.message.platform.dataprovider;

import androidx.databinding.ObservableList;

import com.taobao.message.kit.util.Env;

import java.util.ArrayList;
import java.util.List;

/**
 * Mirrors changes of an observable source list into distList on the calling thread, converting
 * each item with convert. Moves and whole-list changes are ignored.
 */
public abstract class ObserverListBinder<SRC, DIST> extends ObservableList.OnListChangedCallback<ObservableList> {

    private static final String TAG = "ObserverListBinder";
    private List<SRC> srcList;
    private List<DIST> distList;
    //为true时，若distList不是ObservableTransmitList，移除操作会抛异常
    private boolean transitive = true;
    private static final boolean LOG_SWITCH = false;

    public ObserverListBinder(List<SRC> srcList, List<DIST> distList) {
        this.srcList = srcList;
        this.distList = distList;
    }

    public void enableTransitive(boolean enable) {
        transitive = enable;
    }


    @Override
    public void onChanged(ObservableList sender) {

    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            int position = positionStart + i;
            // A position outside either list is skipped in release builds; only debug builds
            // throw.
            if (position >= 0 && position < srcList.size() && position < distList.size()) {
                distList.set(position, convert(srcList.get(position)));
            } else {
                if (Env.isDebug()) {
                    throw new IllegalArgumentException("onItemRangeChanged out of size. positionStart: " + positionStart
                            + " itemCount: " + itemCount + " listSize: " + srcList.size());
                }
            }
        }
    }

    public abstract DIST convert(SRC src);

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        List tempList = new ArrayList();
        for (int i = 0; i < itemCount; i++) {
            int position = positionStart + i;
            // Positions past the source end are skipped in release builds, so fewer than itemCount
            // items may be inserted.
            if (position < srcList.size()) {
                tempList.add(convert(srcList.get(position)));
            } else {
                if (Env.isDebug()) {
                    throw new IllegalArgumentException("onItemRangeInserted out of size. positionStart: " + positionStart
                            + " itemCount: " + itemCount + " listSize: " + srcList.size());
                }
            }
        }
        // A negative start appends at the end of distList instead of inserting at a position.
        if (positionStart >= 0) {
            distList.addAll(positionStart, tempList);
        } else {
            distList.addAll(tempList);
        }
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {

    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        // end is exclusive: start 2 with count 3 removes indices 2, 3 and 4.
        final int end = positionStart + itemCount;
        // The whole range must lie within distList; otherwise nothing is removed, and only debug
        // builds throw.
        if (positionStart >= 0 && end <= distList.size()) {
            if (distList instanceof ObservableTransmitList) {
                ((ObservableTransmitList<?>) distList).removeRange(positionStart, end);
            } else {
                if (transitive) {
                    //distList 需使用 ObservableTransmitList，避免使用标准集合类型
                    throw new IllegalStateException("not support transitive. please check distList.");
                } else {
                    // removeAll drops every element equal to one in the slice, including equal
                    // elements outside the range.
                    final List tempList = new ArrayList(itemCount);
                    tempList.addAll(distList.subList(positionStart, end));
                    distList.removeAll(tempList);
                }
            }
        } else {
            if (Env.isDebug()) {
                throw new IllegalArgumentException("onItemRangeInserted out of size. positionStart: " + positionStart
                        + " itemCount: " + itemCount + " listSize: " + srcList.size());
            }
        }
    }
}
