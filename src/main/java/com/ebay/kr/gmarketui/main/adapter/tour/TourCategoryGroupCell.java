/*
 * Lays out a single row of tour category buttons, each showing an image and a group name, with
 * equal weights so they share the row width. setData replaces the row's children on every call and
 * tops the row up to four slots with empty items that have no click listener.
 */
package com.ebay.kr.gmarketui.main.adapter.tour;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.main.tour.TourHomeResult;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.GroupClickListener;
import o.ViewId;
import o.ViewInjector;

public class TourCategoryGroupCell extends BaseListCell<TourHomeResult.GroupArrayList> {
    @ViewId(id = R.id.layoutCategoryGroup)
    LinearLayout layoutCategoryGroup;

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.cell_tour_categorygroup, null);
        ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
        ViewInjector.bind(this);
        return view;
    }

    public TourCategoryGroupCell(Context context) {
        super(context);
    }

    @Override
    public void setData(TourHomeResult.GroupArrayList data) {
        // Old children are removed first so binding again does not stack items; data and its item
        // list must not be null.
        layoutCategoryGroup.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each group gets its own listener holding that group, and its off-state image is loaded.
        for (final TourHomeResult.Group item : data.items) {
            View view = inflater.inflate(R.layout.cell_tour_categorygroup_item, null);
            view.setOnClickListener(new GroupClickListener(this, item));

            ImageView imageView = (ImageView) view.findViewById(R.id.categoryImage);
            TextView textView = (TextView) view.findViewById(R.id.categoryTitle);
            loadImage(item.OffImageUrl, imageView);
            textView.setText(item.MiddleGroupName);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every child gets weight 1, padding slots included, so the row is split evenly.
            params.weight = 1;
            view.setLayoutParams(params);
            layoutCategoryGroup.addView(view);
        }

        // Pad the row with empty items up to four slots
        for (int i = 0; i < 4 - data.items.size(); i++) {
            // With three groups one empty slot is added; with four or more the loop bound is zero
            // or negative and nothing is added, so the row goes past four slots only when the data
            // does.
            View view = inflater.inflate(R.layout.cell_tour_categorygroup_item, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            view.setLayoutParams(params);
            layoutCategoryGroup.addView(view);
        }
    }
}
