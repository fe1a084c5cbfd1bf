/*
 * Feeds the gallery grid from a list of GalleryItem, using one square Cell view for every entry.
 * An ImageItem gets its file loaded by Glide and, when its selectedOrder is not -1, a dimmed
 * thumbnail with that number on a badge; any other entry shows the camera icon. Two view types
 * keep recycled cells of the two kinds apart, and each branch resets all the cell state it uses so
 * a reused cell carries nothing over.
 */
package com.ebay.kr.gmarketui.activity.myg.editor.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ebay.kr.gmarketui.activity.myg.editor.model.GalleryItem;
import com.ebay.kr.gmarketui.activity.myg.editor.model.ImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * The photo gallery's grid: the camera cell first, then a square thumbnail of each picture, with
 * its number in the selection over it while it is selected.
 */
public class GalleryGridAdapter extends BaseAdapter {
    private final Activity activity;
    private ArrayList<GalleryItem> items = new ArrayList<>();

    public GalleryGridAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(ArrayList<GalleryItem> items) {
        // A null list becomes an empty one, so the grid simply shows no cells.
        this.items = items != null ? items : new ArrayList<GalleryItem>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Type 1 is a picture and type 0 anything else, such as the camera cell.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof ImageItem ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any recycled view is a Cell, since getView returns nothing else.
        Cell cell = convertView instanceof Cell ? (Cell) convertView : new Cell(parent);
        GalleryItem item = items.get(position);
        if (item instanceof ImageItem) {
            ImageItem image = (ImageItem) item;
            cell.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(activity).load(new File(image.path)).centerCrop().into(cell.image);
            // selectedOrder -1 means not selected; otherwise it is the picture's place in the
            // selection, so the second pick shows "2".
            boolean selected = image.selectedOrder != -1;
            cell.order.setVisibility(selected ? View.VISIBLE : View.GONE);
            cell.order.setText(selected ? String.valueOf(image.selectedOrder) : "");
            // Selected pictures are dimmed to 60 % so the number stands out.
            cell.image.setAlpha(selected ? 0.6f : 1f);
        } else {
            // Clearing any Glide request on a reused cell stops a thumbnail still loading from
            // landing over the camera icon.
            Glide.with(activity).clear(cell.image);
            cell.image.setScaleType(ImageView.ScaleType.CENTER);
            cell.image.setImageResource(android.R.drawable.ic_menu_camera);
            cell.image.setAlpha(1f);
            cell.order.setVisibility(View.GONE);
        }
        return cell;
    }

    /** A square cell: the thumbnail and the selection number in its top right corner. */
    private static final class Cell extends FrameLayout {
        final ImageView image;
        final TextView order;

        Cell(ViewGroup parent) {
            super(parent.getContext());
            setBackgroundColor(Color.parseColor("#EEEEEE"));
            image = new ImageView(getContext());
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            order = new TextView(getContext());
            order.setTextColor(Color.WHITE);
            order.setBackgroundColor(Color.parseColor("#2D7DF6"));
            order.setGravity(Gravity.CENTER);
            // The badge is 24 dp square, e.g. 72 px at density 3, pinned to the top end corner.
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(size, size, Gravity.TOP | Gravity.END);
            addView(order, params);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height makes every cell as tall as it is wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
