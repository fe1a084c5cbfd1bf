package com.ebay.kr.base.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

/**
 * A list cell shown in a RecyclerView strip (BaseRecyclerAdapter): its view comes from
 * createCellView, and isChanged says whether the last setData brought other data.
 */
public abstract class BaseRecyclerCell<T> extends BaseListCell<T> {
    public BaseRecyclerCell(Context context) {
        super(context);
    }

    /** The cell's content view. */
    public abstract View createCellView(Context context, LayoutInflater layoutInflater);

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        return createCellView(context, inflater);
    }

    /** Whether the last setData brought other data ({@link #isDataChanged}). */
    public boolean isChanged() {
        return isDataChanged();
    }

    /** Loads imageUrl into targetView, from the image cache when useCache. */
    protected void loadImageWithOption(String imageUrl, ImageView targetView, boolean useCache) {
        loadImage(imageUrl, targetView, useCache);
    }
}
