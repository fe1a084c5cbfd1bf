package com.ebay.kr.base.ui.list;

import android.content.Context;

/**
 * The horizontal strips' RecyclerView adapter of list cells (o.BaseRecyclerAdapter: a cell class per
 * item class, registered in registerCellTypes) under the package the search strips import it from.
 */
public abstract class BaseRecyclerAdapter<T> extends o.BaseRecyclerAdapter<T> {
    public BaseRecyclerAdapter(Context context) {
        super(context);
    }
}
