/*
 * Feeds the folder popup from a list of FolderInfo, building each row as a plain TextView in code.
 * setItems swaps the whole list and redraws; the row for a position shows that folder's name and
 * count and styles it from its selected flag.
 */
package com.ebay.kr.gmarketui.activity.myg.editor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ebay.kr.gmarketui.activity.myg.editor.model.FolderInfo;

import java.util.ArrayList;

/** The photo gallery's folder popup: each folder's name and picture count, the shown one in bold. */
public class FolderListAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<FolderInfo> items = new ArrayList<>();

    public FolderListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList<FolderInfo> items) {
        // A null list becomes an empty one, so getCount and getView never see null.
        this.items = items != null ? items : new ArrayList<FolderInfo>();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 14 dp turned into pixels: at density 3 the padding is 42 px on each side.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        FolderInfo folder = items.get(position);
        // For example a folder named "Camera" with 12 pictures reads "Camera (12)".
        row.setText(folder.name + " (" + folder.count + ")");
        // Colour and weight are set on every call because a reused row may still carry the
        // previous folder's styling.
        row.setTextColor(folder.selected ? Color.parseColor("#2D7DF6") : Color.parseColor("#222222"));
        row.setTypeface(null, folder.selected ? Typeface.BOLD : Typeface.NORMAL);
        return row;
    }
}
